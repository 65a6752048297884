/*
 * Prepares a symbol's bit matrix for codeword reading: it looks up the version from the size,
 * copies only the data regions into a compact matrix, and tracks which modules have been read. The
 * constructor builds codewordBits from the input and an empty visitedBits of the same size.
 * readModule reads one bit at row and column coordinates, wraps negative ones to the far edge and
 * marks the module in visitedBits. readCorner packs eight such reads into one byte value.
 */
package unnamed;

public final class MatrixUnpacker
{

  public final BitMatrix codewordBits;
  public final BitMatrix visitedBits;
  public final VersionInfo version;


  public MatrixUnpacker( BitMatrix pMatrix_ )
    throws FormatException
  {
    int dimension = pMatrix_.height;
    // The height must be even and between 8 and 144; otherwise decoding stops with a
    // FormatException before any version lookup.
    if ( dimension < 8 || dimension > 144 || ( dimension & 0x01 ) != 0 )
    {
      throw FormatException.getInstance();
    }
    this.version = VersionInfo.getVersionForDimensions( dimension, pMatrix_.width );

    int vMatrixWidth = version.symbolSizeRows;
    final int vMatrixHeight = version.symbolSizeColumns;

    // The version is chosen from both sizes, but only the height is checked against the version's
    // row count here.
    if ( pMatrix_.height != vMatrixWidth )
    {
      throw new IllegalArgumentException( "Dimension of bitMarix must match the version size" );
    }

    int dataRegionHeight = version.dataRegionSizeRows;
    int dataRegionWidth = version.dataRegionSizeColumns;
    int rfrCount = vMatrixWidth / dataRegionHeight;
    int rfcCount = vMatrixHeight / dataRegionWidth;


    BitMatrix vNumberedCodewords = new BitMatrix( rfcCount * dataRegionWidth, rfrCount * dataRegionHeight );

    // Copy the data regions, skipping the alignment patterns around each of them
    for ( int rfrCounter = 0; rfrCounter < rfrCount; rfrCounter++ )
    {
      final int rowOffset = rfrCounter * dataRegionHeight;
      for ( int rfcCounter = 0; rfcCounter < rfcCount; rfcCounter++ )
      {
        final int columnOffset = rfcCounter * dataRegionWidth;
        for ( int i = 0; i < dataRegionHeight; i++ )
        {
          // Each region takes dataRegionHeight + 2 source rows, and the + 1 skips the first border
          // row; with 14-row regions, region row 1 starts reading at source row 1 * 16 + 1 = 17.
          final int readRowOffset = rfrCounter * ( dataRegionHeight + 2 ) + 1 + i;
          final int writeRowOffset = rowOffset + i;
          for ( int j = 0; j < dataRegionWidth; j++ )
          {
            // Columns follow the same rule as rows, so each region's one-module frame on every
            // side is never copied.
            final int readColumnOffset = rfcCounter * ( dataRegionWidth + 2 ) + 1 + j;
            if ( pMatrix_.get( readColumnOffset, readRowOffset ) )
            {
              final int writeColumnOffset = columnOffset + j;
              vNumberedCodewords.set( writeColumnOffset, writeRowOffset );
            }
          }
        }
      }
    }
    this.codewordBits = vNumberedCodewords;
    // visitedBits matches codewordBits in size, so the same coordinates index both.
    this.visitedBits = new BitMatrix( codewordBits.width, codewordBits.height );
  }

  public final boolean readModule( int pRow_, int pColumn_, int pNumRows_, int pNumColumns_ )
  {
    // Negative coordinates wrap around to the opposite edge
    if ( pRow_ < 0 )
    {
      pRow_ += pNumRows_;
      // For 10 rows, (10 + 4) & 7 is 6, so a row of -1 becomes 9 and the column moves by 4 - 6 =
      // -2.
      pColumn_ += 4 - ( ( pNumRows_ + 4 ) & 0x07 );
    }
    // This check runs after the row wrap, so a column pushed below zero by that shift is wrapped
    // as well.
    if ( pColumn_ < 0 )
    {
      pColumn_ += pNumColumns_;
      pRow_ += 4 - ( ( pNumColumns_ + 4 ) & 0x07 );
    }
    // Record that this module has been read
    this.visitedBits.set( pColumn_, pRow_ );
    return this.codewordBits.get( pColumn_, pRow_ );
  }


  /**
   * The eight modules come from the two rows above the given row and from that row itself, and
   * each earlier bit is shifted left before the next is added. If only the final module at (pRow_,
   * pColumn_) is set, the result is 1; with all eight set, it is 255. Every call marks all eight
   * modules as visited.
   */
  public final int readCorner( int pRow_, int pColumn_, int pNumRows_, int pNumColumns_ )
  {
    // The first module read becomes the most significant bit
    int currentByte = 0;
    if ( readModule( pRow_ - 2, pColumn_ - 2, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_ - 2, pColumn_ - 1, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_ - 1, pColumn_ - 2, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_ - 1, pColumn_ - 1, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_ - 1, pColumn_, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_, pColumn_ - 2, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_, pColumn_ - 1, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    currentByte <<= 1;
    if ( readModule( pRow_, pColumn_, pNumRows_, pNumColumns_ ) )
    {
      currentByte |= 1;
    }
    return currentByte;
  }

}
