/*
 * Holds one SELECT value in flat form, as a type id list, a numeric type code and one slot per
 * primitive kind, and turns it into a typed SELECT. underlying_type chooses the slot: ival for
 * integers, entity instances and aggregate handles; rval for reals; sval for boolean and logical;
 * cval for strings, binaries and enumerations. createSelect also handles aggregate codes by
 * looking up the aggregation type through the last defined type in type_list.
 * createInternalDataSelect covers only the non-aggregate codes and throws SY_ERR for the rest.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregationType;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.BINARY;
import edm.jx3.iso10303.sdai.BOOLEAN;
import edm.jx3.iso10303.sdai.ENUMERATION;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.LOGICAL;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SELECT;
import edm.jx3.iso10303.sdai.STRING;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiObject;

public class CSelectContainer extends SdaiObject{
	/**
	 * Defined-type ids passed unchanged to every SELECT built here. The aggregate cases read its
	 * last element, so it must be non-empty for them.
	 */
	long type_list[];
	/**
	 * Stays 0 until set, and 0 matches no case, so both methods throw SY_ERR for an unset
	 * container.
	 */
	int underlying_type = 0;
	double rval = 0.0;
	long ival = 0;
	short sval = 0;
	String cval = null;
public CSelectContainer(){
	ival = 0;
}
/**
 * For example, underlying_type 10 with type_list {t1, t2} builds a CDefinedType from t2, takes its
 * domain as the aggregation type, and wraps ival as a list handle. When attr is null the aggregate
 * data comes from appl_data; otherwise it is tied to the owning instance and attribute.
 */
SELECT createSelect(ApplicationInstance instance, Attribute attr, CAggrApplicationData appl_data) throws SdaiException{
	CArrayInstance array_instance;
	CBagInstance bag_instance;
	CListInstance list_instance;
	CSetInstance set_instance;
	switch(underlying_type){
	case 9:
		return new SELECT(type_list, new INTEGER(ival));
	case 14:
		return new SELECT(type_list, new REAL(rval));
	case 17:
		return new SELECT(type_list, new STRING(cval));
	case 5:
		return new SELECT(type_list, new BOOLEAN(sval));
	case 11:
		return new SELECT(type_list, new LOGICAL(sval));
	case 4:
		return new SELECT(type_list, new BINARY(cval));
	case 7:
		// ival is treated as an instance id typed as ENTITY_DEFINITION.
		return new SELECT(type_list, new CApplicationInstance(ival, SdaiConstants.ENTITY_DEFINITION));
	case 8:
		return new SELECT(type_list, new ENUMERATION(cval));
	case 2:
		CDefinedType array_type = new CDefinedType(type_list[type_list.length -1]);
		// The domain must be a CDictionaryInstance that also implements AggregationType, or the
		// casts here and below throw ClassCastException.
		CDictionaryInstance dictionary_array_instance = (CDictionaryInstance)array_type.getDomain();
		if (attr == null)
			array_instance = new CArrayInstance(ival, new CAggrApplicationData(appl_data, (AggregationType)dictionary_array_instance));
		else
			array_instance = new CArrayInstance(ival, new CAggrApplicationData(instance, attr, (AggregationType)dictionary_array_instance));
		return new SELECT(type_list, array_instance);
	case 3:
		CDefinedType bag_type = new CDefinedType(type_list[type_list.length -1]);
		CDictionaryInstance dictionary_bag_instance = (CDictionaryInstance)bag_type.getDomain();
		if (attr == null)
			bag_instance = new CBagInstance(ival, new CAggrApplicationData(appl_data, (AggregationType)dictionary_bag_instance));
		else
			bag_instance = new CBagInstance(ival, new CAggrApplicationData(instance, attr, (AggregationType)dictionary_bag_instance));
		return new SELECT(type_list, bag_instance);

	case 10:
		CDefinedType list_type = new CDefinedType(type_list[type_list.length -1]);
		CDictionaryInstance dictionary_list_instance = (CDictionaryInstance)list_type.getDomain();
		if (attr == null)
			list_instance = new CListInstance(ival, new CAggrApplicationData(appl_data, (AggregationType)dictionary_list_instance));
		else
			list_instance = new CListInstance(ival, new CAggrApplicationData(instance, attr, (AggregationType)dictionary_list_instance));
		return new SELECT(type_list, list_instance);

	case 16:
		CDefinedType set_type = new CDefinedType(type_list[type_list.length -1]);
		CDictionaryInstance dictionary_set_instance = (CDictionaryInstance)set_type.getDomain();
		if (attr == null)
			set_instance = new CSetInstance(ival, new CAggrApplicationData(appl_data, (AggregationType)dictionary_set_instance));
		else
			set_instance = new CSetInstance(ival, new CAggrApplicationData(instance, attr, (AggregationType)dictionary_set_instance));
		return new SELECT(type_list, set_instance);

	default: throw new SdaiException(SdaiException.SY_ERR,getErrorText(SdaiException.SY_ERR),"createSelect", "CSelectContainer");
	}
}		

public SELECT createInternalDataSelect() throws SdaiException{
	switch(underlying_type){
	case 9:
		return new SELECT(type_list, new INTEGER(ival));
	case 14:
		return new SELECT(type_list, new REAL(rval));
	case 17:
		return new SELECT(type_list, new STRING(cval));
	case 5:
		return new SELECT(type_list, new BOOLEAN(sval));
	case 11:
		return new SELECT(type_list, new LOGICAL(sval));
	case 4:
		return new SELECT(type_list, new BINARY(cval));
	case 7:
		return new SELECT(type_list, new CApplicationInstance(ival, SdaiConstants.ENTITY_DEFINITION));
	case 8:
		return new SELECT(type_list, new ENUMERATION(cval));
	default: throw new SdaiException(SdaiException.SY_ERR,getErrorText(SdaiException.SY_ERR),"createInternalDataSelect", "CSelectContainer");
	}

}
}
