/*
 * Wraps the implementation record and reads three string attributes by name: LEVEL, NAME and
 * VERSION, the last returned by getSdaiVersion. Each read is followed by an error-code test that
 * throws the code and its text when it is nonzero.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Implementation;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CImplementation 
  extends CSdaiInstance implements Implementation {

  public CImplementation (long implementation_id) {
    super (implementation_id, SdaiConstants.IMPLEMENTATION);
  }

  public String getLevel ()
    throws SdaiException {

    String level = 
      natGetAttrStringBN ("LEVEL");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getLevel", "Implementation");

    return level;
  }

  public synchronized String getName ()
    throws SdaiException {
      
    String name = 
      natGetAttrStringBN ("NAME");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getName", "Implementation");

    return name;
  }

  public synchronized String getSdaiVersion ()
    throws SdaiException {

    // The value comes from the attribute named VERSION.
    String sdai_version = 
      natGetAttrStringBN ("VERSION");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getSdaiVersion", "Implementation");

    return sdai_version;
  }

}
