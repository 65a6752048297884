package unnamed;

/**
 * Stands in for the result type of the barcode scanner library behind {@link ScannerView} (not served): the text
 * read from a code and the name of the code's format.
 */
public class ScanResult {

    public final String text;

    public final String format;

    public ScanResult(String text, String format) {
        this.text = text;
        this.format = format;
    }
}
