/*
 * Wraps a model's contents instance: it turns defined-type names into native type ids to build
 * SELECT values, and reads the FOLDERS, INSTANCES and POPULATED_FOLDERS aggregates as set
 * instances. Each native call is followed by a read of the error code into the shared static
 * SdaiException.error, and a nonzero code is thrown as an SdaiException. Type-name lookups are
 * scoped by the owning model's instance id, so of_model must be set by the constructor before any
 * createSelect or sameDefinedTypes call.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SdaiModelContents;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSdaiModelContents extends CSdaiInstance implements SdaiModelContents {
	/**
	 * Owning model; its instance id scopes every defined-type name lookup in getDefinedTypes.
	 */
	SdaiModel of_model;
public CSdaiModelContents(SdaiModel of_current_model, long current_model_contents){
	super(current_model_contents, SdaiConstants.SDAI_MODEL_CONTENTS);
	of_model = of_current_model;
}
/**
 * Every createSelect overload resolves the names in order and wraps the value with the resulting
 * id list. A null name array gives a SELECT with a null id list. An unknown name throws before any
 * SELECT is built.
 */
public SELECT createSelect(String type_names[], ApplicationInstance ival) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,ival);
}
public SELECT createSelect(String type_names[], BINARY bval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,bval);
}
public SELECT createSelect(String type_names[], BOOLEAN bval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,bval);
}
public SELECT createSelect(String type_names[], ENUMERATION eval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,eval);
}
public SELECT createSelect(String type_names[], INTEGER ival) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,ival);
}
public SELECT createSelect(String type_names[], LOGICAL lval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,lval);
}
public SELECT createSelect(String type_names[], NUMBER nval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,nval);
}
public SELECT createSelect(String type_names[], REAL rval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,rval);
}
public SELECT createSelect(String type_names[], STRING cval) throws SdaiException {
	long type_ids[] = getDefinedTypes(type_names);
	return new SELECT(type_ids,cval);
}

/**
 * Resolves names one at a time against the owning model and keeps array order, so ids[i] belongs
 * to names[i]. An empty array yields an empty id array and null yields null.
 */
private long[] getDefinedTypes(String type_names[]) throws SdaiException{
	if(type_names == null)
		return null;
	long type_ids[] = new long[type_names.length];
	for (int i = 0; i< type_names.length; i++){
		type_ids[i]=natGetDefinedType(of_model.getInstanceId(),type_names[i]);
		// The error is checked after each single lookup, so the exception is raised for the
		// failing name and the rest are not resolved.
		SdaiException.error = getErrorCode();
		if(SdaiException.error != 0)throw new SdaiException(SdaiException.error,getErrorText(SdaiException.error),"getDefinedTypes","SdaiModelContents");
	 }
	return type_ids;
}
/**
 * Folders and populated folders are both typed as ENTITY_EXTENT members. Instances use
 * DICTIONARY_INSTANCE.
 */
public SetInstance getFolders() throws SdaiException{
	long set_id = natGetAttrAggrBN(getInstanceId(), "FOLDERS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getFolders","SdaiModelContents");
	return new CSetInstance(set_id, new CAggrDictionaryData("ENTITY_EXTENT"));
}
public SetInstance getInstances() throws SdaiException {
	long set_id = natGetAttrAggrBN(getInstanceId(), "INSTANCES"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getInstances","SdaiModelContents");
	return new CSetInstance(set_id, new CAggrDictionaryData("DICTIONARY_INSTANCE"));
}
public SetInstance getPopulatedFolders() throws SdaiException{
	long set_id = natGetAttrAggrBN(getInstanceId(), "POPULATED_FOLDERS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getPopulatedFolders","SdaiModelContents");
	return new CSetInstance(set_id, new CAggrDictionaryData("ENTITY_EXTENT"));

}
private synchronized native long natGetDefinedType(long model_id, String type_name);
/**
 * Compares resolved ids, not names, and order counts. For example, names {"a","b"} resolving to
 * {5,7} match ids {5,7} but not {7,5}. Both null count as equal. A length mismatch returns false
 * before any native lookup. A name that cannot be resolved throws instead of returning false.
 */
public boolean sameDefinedTypes(String[] type_names, long[] type_ids) throws SdaiException{
	if((type_names == null) && (type_ids == null))return true;
	if((type_names != null) && (type_ids != null)){
		if (type_names.length != type_ids.length)
			return false;
		long type_name_ids[] = new long[type_ids.length];
		type_name_ids = getDefinedTypes(type_names);
		for(int i = 0; i<type_ids.length; i++){
			if (type_name_ids[i] != type_ids[i])
				return false;
		}
		return true;
	}
	return false; // one is null and the other is not null
}
}
