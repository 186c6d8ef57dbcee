#!/bin/sh
# Runs in generate-sources (see pom.xml): unpacks the AARs that maven-dependency-plugin
# copied to target/aar/{main,test}, puts their classes on the class path and runs aapt.
set -eu
T=target B=$(pwd) RES= PKGS=
for scope in main test; do
  out=$T/classes; if [ $scope = test ]; then out=$T/test-classes; fi
  mkdir -p $out
  for aar in $T/aar/$scope/*.aar; do
    d=${aar%.aar}
    rm -rf $d; mkdir -p $d; unzip -qo $aar -d $d
    unzip -qo $d/classes.jar -d $out
    if [ $scope = main ] && [ -d $d/res ]; then RES="$RES -S $d/res"; fi
    if [ $scope = main ] && [ -s $d/R.txt ]; then
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    fi
  done
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
set -x
aapt package -f -m --auto-add-overlay --extra-packages ${PKGS#:} \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.cymetra.iqra123456lengkap
EOP
