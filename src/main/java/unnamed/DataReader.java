/*
 * Decodes a binary bitmap source into a Result, guided by a hint map.
 */
package unnamed;

import java.util.Map;

public interface DataReader {

  Result decode(BinaryBitmapSource image, Map<DecodeHintType, ?> hints)
    throws NotFoundException, ChecksumException, FormatException;

  void reset();

}
