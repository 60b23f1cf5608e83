/*
 * Holds a formal parameter as an in-memory instance whose NAME and TYPE attributes are set at
 * construction, with the type integer stored as decimal text. getValueType inspects the instance
 * held in the formal_parameter_type attribute. It returns a new select primed with a placeholder
 * value of the matching kind: the entity definition itself, a zero or null number, binary,
 * boolean, logical or string, or an aggregate tagged with a kind code. Unrecognised types raise
 * EdmiException.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;

public class CEDMFormalParameter extends CEDMMemoryInstance implements
	EDMFormalParameter {

    public CEDMFormalParameter(EDMContext context, String name, int type)
	    throws EdmiException {
	super(context, ObjectTypes.FORMAL_PARAMETER, 0L);
	setAttrBN("NAME", name);
	// Concatenating with an empty string stores the int as text, so type 5 is kept as "5", and
	// getTypeAttr returns that text.
	setAttrBN("TYPE", "" + type);
    }

    public String getName() throws EdmiException {
	return getAttrBN("NAME").stringVal();
    }

    public String getTypeAttr() throws EdmiException {
	return getAttrBN("TYPE").stringVal();
    }

    public EDMSelect getValueType() throws EdmiException {
	EDMSelect select = newSelect();
	EDMInstance AppId = getAttrBN("formal_parameter_type").instVal();
	// The aggregate comes from the context's data factory and is shared by the five aggregate
	// branches, which differ only in the type code set on it.
	EDMAggregate aggr = getContext().getDataFactory().getAggregate(0L);

	// The first isInstanceOf test that succeeds decides the select's content, so the order matters
	// for any type that passes several tests.
	if (AppId.isInstanceOf("ENTITY_DEFINITION")) {
	    select.setInstance(AppId);
	} else if (AppId.isInstanceOf("INTEGER_TYPE")) {
	    select.setInteger(0);
	} else if (AppId.isInstanceOf("REAL_TYPE")) {
	    select.setReal(0D);
	} else if (AppId.isInstanceOf("NUMBER_TYPE")) {
	    // NUMBER_TYPE fills the select through type-list code 18 with a null value rather than a
	    // concrete number.
	    select.setTypelist(18L, null);
	} else if (AppId.isInstanceOf("BINARY_TYPE")) {
	    select.setBinary(null);
	} else if (AppId.isInstanceOf("BOOLEAN_TYPE")) {
	    select.setBoolean(0L);
	} else if (AppId.isInstanceOf("LOGICAL_TYPE")) {
	    select.setLogical(0L);
	} else if (AppId.isInstanceOf("STRING_TYPE")) {
	    select.setString(null);
	} else if (AppId.isInstanceOf("GENERIC_AGGREGATE_TYPE")) {
	    aggr.setAggregateType(4);
	    select.setAggregate(aggr);
	} else if (AppId.isInstanceOf("ARRAY_TYPE")) {
	    aggr.setAggregateType(1);
	    select.setAggregate(aggr);
	} else if (AppId.isInstanceOf("BAG_TYPE")) {
	    aggr.setAggregateType(3);
	    select.setAggregate(aggr);
	} else if (AppId.isInstanceOf("LIST_TYPE")) {
	    aggr.setAggregateType(0);
	    select.setAggregate(aggr);
	} else if (AppId.isInstanceOf("SET_TYPE")) {
	    aggr.setAggregateType(2);
	    select.setAggregate(aggr);
	} else {
	    // Any type that matches none of the tests above ends here, with the instance's text in the
	    // message.
	    throw new EdmiException(this, "getValueType()",
		    "Unsupported sdai type:" + AppId.toString());
	}

	return select;
    }

}
