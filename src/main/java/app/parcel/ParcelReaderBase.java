package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field readers and writers over a Parcel. The three caches are shared with every
 * child made by copy().
 */
public abstract class ParcelReaderBase
{

  public final ArrayMap<String, Method> readMethodCache;
  public final ArrayMap<String, Method> writeMethodCache;
  public final ArrayMap<String, Class> classCache;

  public ParcelReaderBase(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
      ArrayMap<String, Class> classCache)
  {
    this.readMethodCache = readMethodCache;
    this.writeMethodCache = writeMethodCache;
    this.classCache = classCache;
  }

  // A reader for the field that starts at the current position.
  public abstract ParcelReaderBase copy();

  // Ends the field opened by writeHeader.
  public abstract void closeBlock();

  // Moves to the field with this id; false when there is none.
  public abstract boolean findKey(int fieldId);

  public abstract String readString();

  // Opens a field with this id at the current position.
  public abstract void writeHeader(int fieldId);
}
