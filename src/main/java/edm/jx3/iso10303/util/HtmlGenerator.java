/*
 * Base of the HTML converters: the constructor records the output file and creates it on disk,
 * making any missing parent directories first. Subclasses read the path back through getHtmlFile.
 */
package edm.jx3.iso10303.util;

import java.io.File;
import java.io.IOException;

abstract class HtmlGenerator {

  private File html;

  public HtmlGenerator(File html_file) throws IOException {
    createHtmlFile(html_file);

  }

/*===============================================================================
                            createHtmlFile( File html_file )
 ===============================================================================*/
  public void createHtmlFile(File html_file) throws IOException {

  html = html_file;

  String parent = getHtmlFile().getParent();

  if (parent != null) {
    File f_parent = new File(parent);
    // The directories must exist before createNewFile, which throws IOException when a parent
    // directory is missing; mkdirs' false result for an existing directory is ignored.
    f_parent.mkdirs();
  }

  // createNewFile leaves an existing file untouched and does not empty it.
  getHtmlFile().createNewFile();
}

/*===============================================================================
                            getHtmlFile()
 ===============================================================================*/

public File getHtmlFile() {
  return html;
}

}
