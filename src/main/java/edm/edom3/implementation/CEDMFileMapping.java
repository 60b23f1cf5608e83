/*
 * Pairs a local file with a remote file name and a direction flag, and converts between that form
 * and the low-level tSdaiFileMapping record. The direction is coded as 2 for input to EDM and 0
 * otherwise. When reading a record, only 2 counts as input; when writing one, the code emits 2 or
 * 0. toXmlString builds a one-element XML string from the record, and toString returns that
 * string.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMFileMapping;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiFileMapping;

import java.io.File;

/**
 * This class represents a file used as input to, or output from EDM.
 */
public class CEDMFileMapping extends CEDMLocalFile implements EDMFileMapping {

    private String remoteFileName;

    public CEDMFileMapping(EDMContext context, File f, String remoteFileName,
	    boolean isInputToEDM) throws EdmiException {
	super(context, f);
	m_edmType = ObjectTypes.FILE_MAPPING;
	m_isInputToEDM = isInputToEDM;
	this.remoteFileName = remoteFileName;
    }

    public CEDMFileMapping(EDMContext context, tSdaiFileMapping sdaiMapping)
	    throws EdmiException {
	// The superclass gets no file; the local file is set afterwards only when the record carries a
	// name, otherwise it stays unset.
	super(context, null);
	if (sdaiMapping.localFileName != null) {
	    setLocalFile(new File(sdaiMapping.localFileName));
	}
	m_edmType = ObjectTypes.FILE_MAPPING;
	// Any value other than 2, for example 1, reads as output.
	m_isInputToEDM = (sdaiMapping.isInputFile == 2L ? true
		: false);
	remoteFileName = sdaiMapping.remoteFileName;
    }

    /**
     * The <b>getSdaiFileMapping</b> method gets the SDAI_FileMapping tSdaiFileMapping
     * object from the EDMFileMapping object.
     * 
     * @return The SDAI_FileMapping tSdaiFileMapping object.
     */
    public tSdaiFileMapping getSdaiFileMapping() {
	tSdaiFileMapping value = new tSdaiFileMapping();
	File f = getFile();
	if (f != null) {
	    // The absolute path is stored, so a relative new File("a.stp") becomes a full path in the
	    // record.
	    value.localFileName = f.getAbsolutePath();
	} else {
	    value.localFileName = null;
	}
	if (isInputToEDM()) {
	    value.isInputFile = 2L;
	} else {
	    value.isInputFile = 0L;
	}
	value.remoteFileName = remoteFileName;

	return value;
    }

    @Override
    public String getRemoteFilename() {
	return remoteFileName;
    }

    public String toXmlString() {
	tSdaiFileMapping value = getSdaiFileMapping();

	String s = "<SdaiFileMapping";

	// Each name attribute is written only when its value is non-null, while isInputFile is always
	// written as true or false.
	if (value.localFileName != null) {
	    s = s + " localFileName =\"" + value.localFileName + "\"";
	}
	if (value.remoteFileName != null) {
	    s = s + " remoteFileName =\"" + value.remoteFileName + "\"";
	}
	if (value.isInputFile == 2L) {
	    s = s + " isInputFile =\"true\"";
	} else {
	    s = s + " isInputFile =\"false\"";
	}

	s = s + "/>";

	return s;
    }

    @Override
    public String toString() {
	return toXmlString();
    }

}
