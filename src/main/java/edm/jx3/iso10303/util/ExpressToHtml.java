/*
 * Converts the input named by express_files into HTML through a native method. The base-class
 * constructor creates the output file, and this constructor stores the input and an optional
 * diagnostic file and sets a default option bit mask. The set, reset, no and use methods edit that
 * mask, so they must be called before generateExpressToHtml to take effect. generateExpressToHtml
 * passes absolute paths and the mask to the native call and keeps the returned counts, which
 * getAllErrors and getAllWarnings then read.
 */
package edm.jx3.iso10303.util;

import edm.edom3.exception.EdmiException;

import java.io.File;
import java.io.IOException;

public class ExpressToHtml extends HtmlGenerator {

// indices into the result array
  private static final int ERROR = 0;
  private static final int WARNING = 1;
// conversion result, file names and path
  private int[] result;
  private File diagnostic_file;
  /**
   * express_files goes unchanged to the native method; diagnostic_file may be null, and then no
   * diagnostic path is passed.
   */
  private String express_files;

  private long options;

  /**
   * Each option is a single bit (a power of two, e.g. 65536 is 2 to the 16th), and no two share a
   * bit, so the sum in the constructor equals their bitwise OR, & ~ clears one flag and | sets
   * one.
   */
  public final static long BOLD_GLOBAL_SYMBOLS = 65536L;
  public final static long BOLD_KEYWORDS = 32768L;
  public final static long ENUMERATIONS_AS_GLOBAL_SYMBOLS = 262144L;
  public final static long HTML_FRAMES = 2147483648L;
  public final static long LINKS_IN_COMMENTS = 268435456L;
  public final static long MAKE_HEADING = 131072L;
  public final static long MAKE_LOWER_AND_UPPER_CASE_SYMBOLS = 524288L;
  public final static long ONE_HTML_FILE_PER_INPUT_FILE = 2097152L;
  public final static long ONE_HTML_FILE_PER_SCHEMA = 1048576L;
  public final static long SHORT_HTML_FILE_NAMES = 1073741824L;

  /*===============================================================================
      ExpressToHtml( File html_file, String express_files, File diagnostic_file )
   ===============================================================================*/

  public ExpressToHtml(File html_file, String express_files,
                       File diagnostic_file) throws IOException {
    // The base constructor creates the output file and its parent directories before anything else
    // is stored, so an IOException there aborts construction.
    super(html_file);

    this.express_files = express_files;
    this.diagnostic_file = diagnostic_file;

    // default configuration
    options = BOLD_GLOBAL_SYMBOLS +
        BOLD_KEYWORDS +
        HTML_FRAMES +
        LINKS_IN_COMMENTS +
        MAKE_HEADING +
        MAKE_LOWER_AND_UPPER_CASE_SYMBOLS;
  }

  /*===============================================================================
                                  setOptions( long options )
   ===============================================================================*/

  public void setOptions(long options) {
    // Replaces the whole mask, dropping the defaults unless the caller includes their bits.
    this.options = options;
  }

  /*===============================================================================
                                  getOptions()
   ===============================================================================*/

  public long getOptions() {
    return options;
  }

  /*===============================================================================
                                  resetOptions()
   ===============================================================================*/

  public void resetOptions() {
    // Clears every bit, including those the constructor set by default.
    options = 0;
  }

  /*===============================================================================
                                  getAllErrors()
   ===============================================================================*/

  public int getAllErrors() {
    // result stays null until generateExpressToHtml has returned normally, so -1 means no
    // completed run rather than a count.
    if (result != null) {
      return result[ERROR];
    } else {
      return -1;
    }
  }

  /*===============================================================================
                                  getAllWarnings()
   ===============================================================================*/

  public int getAllWarnings() {
    if (result != null) {
      return result[WARNING];
    } else {
      return -1;
    }
  }

  /*===============================================================================
                                  noBoldKeywords()
   ===============================================================================*/

  public void noBoldKeywords() {
    // Clears only this bit and leaves the others; calling it on a clear flag changes nothing.
    options = options & ( ~ BOLD_KEYWORDS);
  }

  /*===============================================================================
                                 noBoldSymbols()
   ===============================================================================*/

  public void noBoldSymbols() {
    options = options & ( ~ (BOLD_GLOBAL_SYMBOLS));
  }

  /*===============================================================================
                               noHeading()
   ===============================================================================*/

  public void noHeading() {
    options = options & ( ~ (MAKE_HEADING));
  }

  /*===============================================================================
                               noFormat()
   ===============================================================================*/

  public void noFormat() {
    options = options & ( ~ (MAKE_LOWER_AND_UPPER_CASE_SYMBOLS));
  }

  /*===============================================================================
                               useEnumerationAsGlobalSymbols()
   ===============================================================================*/

  public void useEnumerationAsGlobalSymbols() {
    // Sets a bit that is off by default; none of the use methods clears another flag.
    options = options | ENUMERATIONS_AS_GLOBAL_SYMBOLS;
  }

  /*===============================================================================
                               useOneHtmlFilePerSchema()
   ===============================================================================*/

  public void useOneHtmlFilePerSchema() {
    options = options | ONE_HTML_FILE_PER_SCHEMA;
  }

  /*===============================================================================
                               useOneHtmlFilePerInputFile()
   ===============================================================================*/

  public void useOneHtmlFilePerInputFile() {
    options = options | ONE_HTML_FILE_PER_INPUT_FILE;
  }

  /*===============================================================================
                               noLinks()
   ===============================================================================*/

  public void noLinks() {
    options = options & ( ~ (LINKS_IN_COMMENTS));
  }

  /*===============================================================================
                               useShortNames()
   ===============================================================================*/

  public void useShortNames() {
    options = options | SHORT_HTML_FILE_NAMES;
  }

  /*===============================================================================
                               generateExpressToHtml()
   ===============================================================================*/

  public void generateExpressToHtml() throws EdmiException {
    try {
      // Without a diagnostic file, the native call receives null for that path.
      if (diagnostic_file == null) {
        result = this.natExpressToHTML(express_files, null,
            getHtmlFile().getAbsolutePath(), options);
      } else {
        result = this.natExpressToHTML(express_files,
                                       diagnostic_file.getAbsolutePath(),
                                       getHtmlFile().getAbsolutePath(), options);
      }
    } catch (Exception ex) {
      // Any Exception is wrapped in EdmiException, and result keeps its previous value because the
      // assignment never happens.
      throw new EdmiException(this, "generateExpressToHtml", ex);
    }
  }

  /*===============================================================================
                                 natExpressToHTML()
   ===============================================================================*/

  private synchronized
      native int[] natExpressToHTML(String expressFiles, String diagnosticPath,
                                    String htmlPath, long optionBits);

}
