/*
 * Decodes UPC-E barcodes from a row of bits. decodeRow reads six digits after the start guard and
 * records which of them matched a pattern at index 10 or above. It then turns that six-bit mask
 * into a leading number system digit and a trailing check digit through PARITY_PATTERNS.
 * findGuardPattern finds the closing guard, and checkChecksum expands the eight digits to
 * twelve-digit UPC-A form before the parent class checks the check digit.
 */
package unnamed;

public final class UPCEReader extends OneDReader
{

  public static final int[] END_PATTERN = {1, 1, 1, 1, 1, 1};
  // Parity patterns indexed by number system digit (row) and check digit (column)
  public static final int[][] PARITY_PATTERNS = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
  /**
   * Shared by every decodeRow call on this instance and zeroed at the start of each one.
   */
  public final int[] counterBuffer = new int[4];


  @Override
  public int decodeRow( BitRow pBitRow_, int[] pStartGuardRange_, StringBuilder pResultString_ )
    throws NotFoundException
  {
    int[] counters = counterBuffer;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = pBitRow_.size;
    int rowOffset = pStartGuardRange_[1];

    int lgPatternFound = 0;
    // The loop also stops if the row ends first, which leaves fewer than six digits appended.
    for ( int x = 0; x < 6 && rowOffset < end; x++ )
    {
      int bestMatch = OneDReader.decodeDigit( pBitRow_, counters, rowOffset, OneDReader.L_AND_G_PATTERNS );
      // bestMatch % 10 gives the digit for either pattern set, so 3 and 13 both append '3'.
      pResultString_.append( ( char ) ( '0' + bestMatch % 10 ) );
      for ( int counter : counters )
      {
        rowOffset += counter;
      }
      if ( bestMatch >= 10 )
      {
        // The first digit sets bit 5 and the sixth sets bit 0; if digits 0, 1 and 2 match at 10 or
        // above, the mask is 32 + 16 + 8 = 56.
        lgPatternFound |= 1 << ( 5 - x );
      }
    }

    for ( int numCharsDecoded = 0; numCharsDecoded <= 1; numCharsDecoded++ )
    {
      for ( int d = 0; d < 10; d++ )
      {
        // Row 0 is searched before row 1. With mask 56 the hit is row 0, column 0, so '0' goes in
        // front of the six digits and '0' after them.
        if ( lgPatternFound == PARITY_PATTERNS[numCharsDecoded][d] )
        {
          pResultString_.insert( 0, ( char ) ( '0' + numCharsDecoded ) );
          pResultString_.append( ( char ) ( '0' + d ) );
          // Returns the offset just past the last decoded digit.
          return rowOffset;
        }
      }
    }
    throw NotFoundException.INSTANCE;
  }


  @Override
  public BarcodeFormat getBarcodeFormat()
  {
    return BarcodeFormat.UPC_E;
  }

  @Override
  public int[] findGuardPattern( BitRow row, int rowOffset )
    throws NotFoundException
  {
    return OneDReader.locateGuardPattern( row, rowOffset, true, END_PATTERN );
  }


  @Override
  public boolean checkChecksum( String pUpceString_ )
    throws FormatException
  {
    // The input must have eight characters: a number system digit, six digits and a check digit.
    // Shorter strings make getChars or charAt throw an index exception.
    char[] upceChars = new char[6];
    pUpceString_.getChars( 1, 7, upceChars, 0 );
    StringBuilder upcaNumber = new StringBuilder( 12 );
    upcaNumber.append( pUpceString_.charAt( 0 ) );
    char lastChar = upceChars[5];
    // The sixth digit decides where the zeros go. For 0 + 123456 + check, '6' takes the default
    // branch and gives 0, 12345, 0000, 6 and then the check digit.
    switch ( lastChar )
    {
      // For 0 + 120340 + check, the result is 0, 12, 0, 0000, 034 and then the check digit.
      case '0':
      case '1':
      case '2':
        upcaNumber.append( upceChars, 0, 2 );
        upcaNumber.append( lastChar );
        upcaNumber.append( "0000" );
        upcaNumber.append( upceChars, 2, 3 );
        break;
      case '3':
        upcaNumber.append( upceChars, 0, 3 );
        upcaNumber.append( "00000" );
        upcaNumber.append( upceChars, 3, 2 );
        break;
      case '4':
        upcaNumber.append( upceChars, 0, 4 );
        upcaNumber.append( "00000" );
        upcaNumber.append( upceChars[4] );
        break;
      default:
        upcaNumber.append( upceChars, 0, 5 );
        upcaNumber.append( "0000" );
        upcaNumber.append( lastChar );
        break;
    }
    upcaNumber.append( pUpceString_.charAt( 7 ) );
    return super.checkChecksum( upcaNumber.toString() );
  }

}
