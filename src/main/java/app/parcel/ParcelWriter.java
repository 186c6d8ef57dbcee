/*
 * Writes a Parcel as a run of fields, each opened by a header of two ints: a size and a field id.
 * It can also scan such fields by id. writeHeader closes the field before it, notes in positions
 * where the new header starts, and writes a zero size that closeBlock later overwrites with the
 * real length. findKey walks headers from dataEnd up to endPosition, and copy hands out a child
 * writer over the same Parcel with the same three caches and an indent two spaces deeper.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelReaderBase
{

  public final int startPosition;
  public final int endPosition;
  /**
   * Offset just past the last field findKey has stepped over; it starts at startPosition, which
   * copy treats as nothing scanned yet.
   */
  public int dataEnd = 0;
  /**
   * Header offset of each field id written; a repeated id replaces the earlier offset.
   */
  public final SparseIntArray positions = new SparseIntArray();
  /**
   * Id of the field whose size closeBlock will patch; -1 means none, so closeBlock does nothing.
   */
  public int openKey = -1;
  public final Parcel parcel;
  public final String indent;
  public int currentKey = -1;

  public ParcelWriter(Parcel parcel)
  {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(),
        new ArrayMap<String, Class>());
  }

  public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String indent,
      ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Class> classCache)
  {
    super(readMethodCache, writeMethodCache, classCache);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.dataEnd = this.startPosition;
    this.indent = indent;
  }

  @Override
  public ParcelReaderBase copy()
  {
    Parcel source = this.parcel;
    int position = source.dataPosition();
    int end = this.dataEnd;
    // When no field has been scanned yet, the child may read up to this writer's own end instead
    // of an empty range.
    if(end == this.startPosition)
    {
      end = this.endPosition;
    }

    ParcelWriter child = new ParcelWriter(source, position, end, this.indent + "  ", this.readMethodCache,
        this.writeMethodCache, this.classCache);
    return child;
  }

  // Writes the size of the open field into its header.
  @Override
  public void closeBlock()
  {
    int key = this.openKey;
    if(key >= 0)
    {
      int start = this.positions.get(key);
      int current = this.parcel.dataPosition();
      this.parcel.setDataPosition(start);
      // The length counts the eight header bytes too: a header at 100 followed by 12 bytes of data
      // gives current 120 and length 20.
      int length = current - start;
      this.parcel.writeInt(length);
      // Restores the write position so the next write goes after the field, not over its header.
      this.parcel.setDataPosition(current);
    }
  }

  // Skips forward field by field until the given id is reached or passed.
  @Override
  public boolean findKey(int fieldId)
  {
    boolean found = true;
    while(true)
    {
      int offset = this.dataEnd;
      int end = this.endPosition;
      if(offset < end)
      {
        int key = this.currentKey;
        if(key != fieldId)
        {
          // Ids are compared as decimal strings, so 10 sorts before 9: with currentKey 10 and
          // fieldId 9 the scan goes on, while currentKey 9 against a target of 10 stops it and
          // returns false.
          int order = String.valueOf(key).compareTo(String.valueOf(fieldId));
          if(order > 0)
          {
            break;
          }

          this.parcel.setDataPosition(this.dataEnd);
          // After these two reads the Parcel sits just past the header, at the start of that
          // field's data.
          int size = this.parcel.readInt();
          this.currentKey = this.parcel.readInt();
          int next = this.dataEnd + size;
          this.dataEnd = next;
          continue;
        }
      }

      if(this.currentKey != fieldId)
      {
        found = false;
      }

      return found;
    }

    return false;
  }

  @Override
  public String readString()
  {
    return this.parcel.readString();
  }

  @Override
  public void writeHeader(int fieldId)
  {
    this.closeBlock();
    this.openKey = fieldId;
    SparseIntArray positionMap = this.positions;
    int position = this.parcel.dataPosition();
    positionMap.put(fieldId, position);
    // Placeholder size, replaced by closeBlock once the field's data has been written.
    this.parcel.writeInt(0);
    this.parcel.writeInt(fieldId);
  }
}
