/*
 * Converts the file given as step_file into HTML through a native method. The base class creates
 * the output file in the constructor. The option methods then edit a bit mask and html_size, and
 * generateStepFileToHtml passes the absolute paths, the mask and html_size to the native call,
 * which returns nothing.
 */
package edm.jx3.iso10303.util;

import edm.edom3.exception.EdmiException;

import java.io.File;
import java.io.IOException;

public class StepFileToHtml extends HtmlGenerator {

  private long html_size;
  private File step;
  private long options;

  /**
   * Single-bit flags that share no bits, so the constructor's sum of all six equals their bitwise
   * OR.
   */
  public final static long BOLD_EXPRESS_ENTITY_NAMES = 65536L;
  public final static long BOLD_STEP_ENTITY_NAMES = 262144L;
  public final static long BOLD_STEP_ENTITY_REFERENCES = 131072L;
  public final static long HTML_FRAMES = 2147483648L;
  public final static long INSTANCE_REFERENCES = 524288L;
  public final static long SPLIT_HTML_FILE = 32768L;

  /*===============================================================================
                StepFileToHtml( File html, File step_file, long html_size )
   ===============================================================================*/

  public StepFileToHtml(File html, File step_file, long html_size) throws
      IOException {
    super(html);

    this.step = step_file;
    // html_size is passed unchanged as the native call's size argument; only noSplit changes it
    // afterwards.
    this.html_size = html_size;

    // default configuration
    options = BOLD_EXPRESS_ENTITY_NAMES +
        BOLD_STEP_ENTITY_NAMES +
        BOLD_STEP_ENTITY_REFERENCES +
        HTML_FRAMES +
        INSTANCE_REFERENCES +
        SPLIT_HTML_FILE;
  }

  /*===============================================================================
                                setOptions( long options )
   ===============================================================================*/

  public void setOptions(long options) {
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
    // Clears every flag but leaves html_size as it was.
    options = 0L;
  }

  /*===============================================================================
                                noSplit()
   ===============================================================================*/

  public void noSplit() {
    // Clears the split flag and zeroes html_size together, so the two values handed to the native
    // call agree.
    options &= ~(SPLIT_HTML_FILE);
    html_size = 0L;
  }

  /*===============================================================================
                                noBoldFont()
   ===============================================================================*/

  public void noBoldFont() {
    // Clears the three bold flags in one step by masking with the complement of their OR.
    options = options & ~(BOLD_EXPRESS_ENTITY_NAMES | BOLD_STEP_ENTITY_NAMES |
                         BOLD_STEP_ENTITY_REFERENCES);
  }

  /*===============================================================================
                              noInstanceReferences()
   ===============================================================================*/

  public void noInstanceReferences() {
    options = options & ~(INSTANCE_REFERENCES);
  }

  /*===============================================================================
                          generateStepFileToHtml()
   ===============================================================================*/

  public void generateStepFileToHtml() throws EdmiException {
    try {
      this.natStepFileToHTML(step.getAbsolutePath(),
                             getHtmlFile().getAbsolutePath(),
                             options, html_size);
    } catch (Exception ex) {
      // Only the caught exception's message is kept, not the exception itself.
      throw new EdmiException(ex.getMessage(),
                              "generateStepFileToHtml", "HtmlGenerator");
    }
  }

  /*===============================================================================
                             natStepFileToHTML()
   ===============================================================================*/

  private synchronized native void natStepFileToHTML(String stepPath,
      String htmlPath, long optionBits, long sizeOfHtmlFiles);

}
