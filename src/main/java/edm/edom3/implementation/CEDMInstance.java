package edm.edom3.implementation;

import edm.edom3.EDMAccessManager;
import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMDataFactory;
import edm.edom3.EDMInstance;
import edm.edom3.EDMInstanceTools;
import edm.edom3.EDMModel;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.longArrayRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiSelect;
import edm.edom3.util.EDMUtilities;

/**
  * Instance object.
  * All methods and properties of an instance object address data of the instance.
  */

public class CEDMInstance extends CEDMObject implements EDMInstanceTools {

  /**
    * CEDMInstance constructor: Creates a CEDMInstance (not an EDark instance!)
    * object that navigates to the EDark instance given by the instanceId argument.
    *
    * @param context the called EDM context.
    * @param type the EDM type or object ID.
    * @param id the EDarkLib instance ID.
    * @exception EdmiException Probably a data access problem.
    */

  public CEDMInstance(EDMContext context, int type, long id) throws EdmiException {
    // The native instance ID is kept as given and is not checked here; 0 is the value delete()
    // leaves behind.
    super(context, type);
    m_instanceId = id;
  }

  /**
    * Creates an aggregation attribute.
    *
    * @param attrName the basic name of the attribute.
    * @param aggrType An instance of attributes type or null.
    *
    * @return the newly created aggregation object.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public EDMAggregate createAggrAttrBN(String attrName, EDMSelect aggrType) throws EdmiException {
longRef idRef = new longRef();
tSdaiSelect nAggrType = null;

  // A null aggrType passes a null native type, so the native layer decides the element type.
  if (aggrType != null) {
    nAggrType = ((CEDMSelect)aggrType).value;
  }
  // Local contexts go through the TCN with a null invocation ID; remote ones use the RCN default
  // invocation ID.
  if (isLocal()) {
    getLCN().getTCN().nlJJCreateAggrAttr(getInstanceId(), attrName, nAggrType, idRef, null);
  } else {
    getRCN().nlJJCreateAggrAttr(getInstanceId(), attrName, nAggrType, idRef, getRCN().getDefaultInvocationId());
  }
  // Only the new aggregate's ID comes back from the native call; the data factory builds the
  // wrapper.
  return getContext().getDataFactory().getAggregate(idRef.value);
}

  /**
    * Gets the access manager of the instance.
    *
    * @return the new access manager.
    *
    * @exception EdmiException Probably no data access.
    */

  @Override
  public EDMAccessManager getAccessManager() throws EdmiException {
    // A new access manager is made on every call, bound to this instance.
    return new CEDMAccessManager(this);
  }

  /**
    * Navigates to an attribute which is referenced by its basic name.
    *
    * @param attrName the basic name of the attribute.
    *
    * @return the attribute value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public EDMSelect getAttrBN(String attrName) throws EdmiException {
// Single-attribute read: wraps the name in a one-element array and returns the only result.
String [] attrNames = new String[1];

  attrNames[0] = attrName;
  return getAttrsBN(attrNames)[0];
}

  /**
    * Gets the values of one or more attributes.
    *
    * @param attrNames the basic names or full names of the attributes.
    *
    * @return the attribute values.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public EDMSelect[] getAttrsBN(String[] attrNames) throws EdmiException {
    // Kept separate from the db method so subclasses can override the public entry point.
    return dbGetAttrsBN(attrNames);
  }

  /**
    * Sets the value of an attribute which is referenced by its basic name.
    *
    * @param attrName the basic name of the attribute.
    * @param value the value to set as an EDMSelect object.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void putAttrBN(String attrName, EDMSelect value) throws EdmiException {
// Single-attribute write: both arrays have one element, so names and values line up by index.
String [] attrNames = new String[1];
EDMSelect [] values = new EDMSelect[1];

  attrNames[0] = attrName;
  values[0] = value;
  putAttrsBN(attrNames, values);
}

  /**
    * Sets several attribute values.
    *
    * @param attrNames the basic names or full names of the attributes.
    * @param values the attribute values.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void putAttrsBN(String[] attrNames, EDMSelect[] values) throws EdmiException {
    dbPutAttrsBN(attrNames, values);
  }

  /**
    * Lists the instances that are direct references to this instance. The instances that
    * refer to this instance can be found by 
    * <code>references = referencedInstance.getInstanceReferences(0, Integer.MAX_VALUE)</code>.
    *
    * @param firstIndex index of first element of the list to retrieve from function result.
    * @param maxElements number of elements of the list to retrieve from function result.
    *
    * @exception EdmiException exception may be related to connection problems or memory problems.
    */

  @Override
  public EDMInstance[] getInstanceReferences(int firstIndex, int maxElements) throws EdmiException {
// Both local and remote instances go through the TCN for this call.
longRef actualElementsRead = new longRef();
longArrayRef result = new longArrayRef();
  getTCN().nlJJGetInstanceReferences(getInstanceId(), getVersion(), firstIndex, maxElements, actualElementsRead, result, getTCN().getDefaultInvocationId());
// The array is sized to the count actually read, which may be smaller than maxElements; 0 gives an
// empty array.
int indx = EDMUtilities.safetlyCastLongToInt(actualElementsRead.value); 
EDMInstance [] outArry = new EDMInstance[indx];
EDMDataFactory df = getTCN().getDataFactory();
  for (int i = 0; i < actualElementsRead.value; i ++) {
    outArry[i] = df.getInstance(result.value[i]);
  }
  return outArry;
}

  /**
    * Gets one or more attribute values from the database.
    *
    * @param attrNames an array of attribute names.
    *
    * @return an array of values.
    *
    * @exception EdmiException Probably a data access problem.
    */

  protected EDMSelect[] dbGetAttrsBN(String[] attrNames) throws EdmiException {
// An empty name array gives an empty result, but the native call is still made.
int nAttrs = attrNames.length;
EDMSelect[] result = new EDMSelect[ nAttrs ];
tSdaiSelect[] values = new tSdaiSelect[ nAttrs ];

  for (int i = 0; i < nAttrs; i++) {
    // Each returned select shares its tSdaiSelect with the values array, so the native layer fills
    // the returned objects directly. The buffers must exist before the call below.
    CEDMSelect p = newSelect();
    p.value = values[i] = new tSdaiSelect();

    result[i] = p;
  }
  if (isRemote()) {
// No extra options for the remote read.
long options = 0;

    getRCN().nlRemoteGetAttrsBNEx(getInstanceId(), getVersion(), nAttrs, attrNames, values, options, getRCN().getDefaultInvocationId());
  } else {
    getLCN().nlJGetAttrsBN(getInstanceId(), nAttrs, attrNames, values);
  }
  return result;
}

  /**
    * Gets the attribute value of one attribute from the database.
    *
    * @param attrName attribute name.
    *
    * @return the attribute value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  public EDMSelect dbGetAttrBN(String attrName) throws EdmiException {
String [] attrNames = new String[1];

  attrNames[0] = attrName;
  return dbGetAttrsBN(attrNames)[0];
}

  /**
    * Checks, if one or more attributes have been set, filled or asigned.
    *
    * @param attrNames the basic names or full names of the attributes.
    *
    * @return true if the attributes have been asigned.
    *
    * @exception EdmiException Probably a data access problem or non-existent attribute.
    */

  protected boolean[] dbTestAttrsBN(String[] attrNames) throws EdmiException {
// Null attrNames fails here; each name must resolve, or the native layer raises an error.
int nAttrs = attrNames.length;
boolean[] result = new boolean[ nAttrs ];

  if (isRemote()) {
longArrayRef valueSet = new longArrayRef();

    // Remote checks all names in one round trip; the local branch below makes one native call per
    // name.
    getRCN().nlRemoteTestAttrsBN(getInstanceId(), getVersion(), nAttrs, attrNames, valueSet, getRCN().getDefaultInvocationId());
    for (int i = 0; i< nAttrs; i++) {
      // The native layer reports "set" as 2; every other value counts as not set.
      result[i] = 2L == valueSet.value[i];
    }
  } else {
    for (int i = 0; i< nAttrs; i++) {
longRef boolRef = new longRef();

      getLCN().nlJTestAttrBN(getInstanceId(), attrNames[i], boolRef);
      result[i] = 2L == boolRef.value;
    }
  }
  return result;
}

  /**
    * Checks, if one attributes has been set, filled or asigned.
    *
    * @param attrName the name of the attribute.
    *
    * @return true if the attributes have been asigned.
    *
    * @exception EdmiException Probably a data access problem.
    */

  protected boolean dbTestAttrBN(String attrName) throws EdmiException {
String [] attrNames = new String[1];

  attrNames[0] = attrName;
  return dbTestAttrsBN(attrNames)[0];
}

  /**
    * Gets the most dominant entity definition of this instance.
    *
    * @return an EDMInstance object that points to the entity definition.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public EDMInstance getInstanceType() throws EdmiException {
// The type name is filled by the remote call but not used; only the entity ID is returned.
longRef entityId = new longRef();
StringRef instTypeName = new StringRef();

    if(isRemote()) {
      getRCN().nlRemoteGetInstanceType(getInstanceId(), entityId, instTypeName, getRCN().getDefaultInvocationId());
       return getRCN().getDataFactory().getInstance(entityId.value);
    } else {
      getLCN().nlJGetInstanceType(getInstanceId(), entityId);
      return getLCN().getDataFactory().getInstance(entityId.value);
    }
}

  /**
    * Gets the attribute definition of the named attribute of this instance.
    *
    * @param attrName the name of the attribute.
    *
    * @return the attribute definition instance.
    *
    * @exception EdmiException Probably a data access problem.
    */

  public EDMInstance getAttrDefinition(String attrName) throws EdmiException {
longRef attributeId = new longRef();

    if(isRemote()) {
      getRCN().nlRemoteGetAttrDefinition(getInstanceId(),attrName, attributeId, getRCN().getDefaultInvocationId());
      return getRCN().getDataFactory().getInstance(attributeId.value);
    } else {
      getLCN().nlJGetAttrDefinition(getInstanceId(), attrName, attributeId);
      return getLCN().getDataFactory().getInstance(attributeId.value);
    }
}

  /**
    * Is this instance of the given type?
    *
    * @param stype basic ame or full name of the entity.
    *
    * @return true if the instance matches this type definition.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public boolean isInstanceOf(String stype) throws EdmiException {
// Local and remote paths differ only in the call. Both fill the same flag, where 2 means true.
longRef value = new longRef();

    if(isRemote()) {
      getRCN().nlRemoteIsInstanceOfBN(getInstanceId(), stype, value, getRCN().getDefaultInvocationId());
    } else {
      getLCN().nlJIsInstanceOfBN(getInstanceId(), stype, value);
    }
    // Any value other than 2 is false.
    if(value.value == 2L) {
      return true;
    }
    return(false);
  }

  /**
    * Is this instance of the given type or one of its subtypes?
    *
    * @param stype the simple name or full name of the entity.
    *
    * @return true if the instance matches this type definition, or one of the
    * it's subtype definitions.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public boolean isKindOf(String stype) throws EdmiException {
longRef value = new longRef();

    if(isRemote()) {
      getRCN().nlRemoteIsKindOfBN(getInstanceId(), stype, value, getRCN().getDefaultInvocationId());
      }
    else  {
      getLCN().nlJIsKindOfBN(getInstanceId(), stype, value);
    }
    if(value.value == 2L) {
      return true;
    }
    return(false);
  }

  /**
    * Sets the value of one or more of the instances attribute.
    *
    * @param attrNames The basic name or full name of the attributes.
    * @param values An array of values.
    *
    * @exception EdmiException Probably a data access problem.
    */

  protected void dbPutAttrsBN(String[] attrNames, EDMSelect[] values) throws EdmiException {
// values.length sets the count sent to the native layer. attrNames needs at least that many
// entries, and every value must be a CEDMSelect; a null element throws before anything is written.
tSdaiSelect [] buffer = new tSdaiSelect[ values.length ];

  for (int i = 0; i < values.length; i++) {
    buffer[i] = ((CEDMSelect) values[i]).value;
  }

  if (isRemote()) {
long options = 0;

    getRCN().nlRemotePutAttrsBNEx(getInstanceId(), values.length, attrNames, buffer, options,
                                  getRCN().getDefaultInvocationId());
  } else {
    getLCN().nlJPutAttrsBN(getInstanceId(), values.length, attrNames, buffer);
  }
}

  /**
    * Check, if one attribute has been set (filled, assigned).
    *
    * @param attrName the name of the attribute.
    *
    * @return true if the attribute has been set.
    *
    * @exception EdmiException Probably a data access problem or illegal
    * or ambiguous attribute name.
    */

  @Override
  public boolean testAttrBN(String attrName) throws EdmiException {
    return dbTestAttrBN(attrName);
  }

  /**
    * Check, if some attributes have been set (filled, assigned).
    *
    * @param attrNames the names of the attributes.
    *
    * @return true if the attributes have been set.
    */

  @Override
  public boolean [] testAttrsBN(String [] attrNames) throws EdmiException {
    return dbTestAttrsBN(attrNames);
  }

  /**
    * Sets the value of a protected attribute.
    *
    * @param attrName The basic name of the attribute.
    * @param strVal The string value.
    */

  protected final void setProtectedAttrBN(String attrName, String strVal) throws EdmiException {
  // The value is wrapped as a string select and goes through the protected-attribute path, not
  // putAttrsBN.
  CEDMSelect s = newSelect();

    s.setString(strVal);
    putProtectedAttrBN(attrName, s);
}

  /**
    * Sets the value of a protected attribute.
    *
    * @param attrName the basic name or full name of the protected
    * attribute.
    * @param value the value of the attribute as an
    * EDMSelect object.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void putProtectedAttrBN(String attrName, EDMSelect value) throws EdmiException {
    // Always goes through the TCN with its default invocation ID, for both local and remote
    // instances.
    getTCN().nlJJPutProtectedAttrBN(getInstanceId(), attrName, ((CEDMSelect) value).value, getTCN().getDefaultInvocationId());
}

  @Override
  public EDMInstance create(EDMInstance owner, String entityBN, String [] attrNames, EDMSelect [] values)
      throws EdmiException {
    return createNewInstance(owner, entityBN, attrNames, values);
  }

  /**
    * Creates a new instance in the owner model, sets the given attributes
    * and lets this object point to the new instance.
    *
    * @return this object.
    *
    * @exception EdmiException Probably a data access problem.
    */

  protected EDMInstance createNewInstance(EDMInstance owner, String entityBN, String [] attrNames, EDMSelect [] values) throws EdmiException {
// Creates and sets attributes in one native call, so a failure leaves no half-initialised instance
// behind this object.
long options = 0L;
longRef inst = new longRef();
tSdaiSelect [] attrs = null;
int nAttrs = 0;

    // values must be at least as long as attrNames, and each entry must be a CEDMSelect.
    if (attrNames != null) {
      nAttrs = attrNames.length;
      attrs = new tSdaiSelect[nAttrs];
      for (int i = 0; i < nAttrs ;i++) {
        attrs[i] = ((CEDMSelect)values[i]).value;
      }
    } else {
    // With no attributes, one-element placeholder arrays are still passed, while the count stays
    // 0.
    String [] names = { "" };

      attrNames = names;
      attrs = new tSdaiSelect[1];
      attrs[0] = null;  //for EDMI this is ok: nAttrs is 0
    }
// owner must be an EDMModel; any other EDMInstance throws ClassCastException here.
EDMModel model = (EDMModel)owner;

    if (isRemote()) {
      // The remote call addresses the model by repository and model name. The local call uses the
      // model's instance ID.
      getRCN().nlRemoteCreateInstanceAndPutAttrsBNEx(model.getRepository().getName(),
                                                   model.getName(),
                                                   entityBN,
                                                   nAttrs, attrNames, attrs,
                                                   options,
                                                   inst,
                                                   getRCN().getDefaultInvocationId());
    } else {
      getLCN().nlJCreateInstanceBN(model.getInstanceId(),
                                   entityBN,
                                   nAttrs, attrNames, attrs,
                                   options,
                                   inst);
    }
    // This object is moved to the new instance, not copied. Callers holding this reference now see
    // the new instance.
    m_instanceId = inst.value;
    return this;
}

  /**
    * Deletes an instance.
    *
    * @param options 1: delete the instance, 2: delete the references to the instance,
    * 3: delete the instance and its references.
    *
    * @exception EdmiException Probably a data access problem or illegal options.
    */

  @Override
  public void delete(long options) throws EdmiException {
// Options 1 and 3 clear the instance ID to 0 after deleting. Option 2 keeps it, because the
// instance still exists.
long callOptions = 0L;

    if (options == 1L) {
      if (isRemote()) {
        getRCN().nlRemoteDeleteInstance(getInstanceId(), callOptions, getRCN().getDefaultInvocationId());
      } else {
        getLCN().nlJDeleteInstance(getInstanceId());
      }
      m_instanceId = 0L;
    } else if (options == 2L) {
        if (isRemote()) {
          getRCN().nlRemoteDeleteInstanceReferences(getInstanceId(), getRCN().getDefaultInvocationId());
        } else {
          getLCN().nlDeleteInstanceReferences(getInstanceId());
        }
      } else if (options == 3L) {
        if (isRemote()) {
          // Remote delete-with-references uses the same remote delete call as option 1, with
          // 0x8000 added to the call options.
          callOptions |= 0x8000L;
          getRCN().nlRemoteDeleteInstance(getInstanceId(), callOptions, getRCN().getDefaultInvocationId());
        } else {
          getLCN().nlDeleteInstanceAndReferences(getInstanceId());
        }
        m_instanceId = 0L;
      } else {
        // Only 1, 2 and 3 are accepted; anything else throws before any native call.
        throw new EdmiException(this, "delete", "illegal options: "+options);
    }
  }

  /**
    * Deletes the instance.
    *
    * @exception EdmiException Probably a data access problem.
    */

  public void delete() throws EdmiException {
    delete(1L);
  }

  /**
    * Gets the model that owns the instance.
    *
    * @return The owner model.
    *
    * @exception EdmiException Probably a data access problem or
    * illegal instance id.
    */

  @Override
  public EDMData getOwner() throws EdmiException {

EDMModel owner = null;

    if (isRemote()) {
longRef repositoryId = new longRef();
longRef modelId = new longRef();

      getRCN().nlRemoteGetInstanceModel(getInstanceId(), repositoryId, modelId, getRCN().getDefaultInvocationId());
      // The repository ID is fetched remotely but not used; the owner comes from the model ID
      // alone.
      owner = getContext().getDataFactory().getModel(modelId.value);
    } else {
longRef modelId = new longRef();

      getLCN().nlJGetInstanceModel(getInstanceId(), modelId);
      owner = getContext().getDataFactory().getModel(modelId.value);
    }
    return owner;
  }

  /**
    * Sets the value of an attribute.
    *
    * @param name the attribute name.
    * @param value the attibute's new value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void setAttrBN(String name, String value) throws EdmiException {
CEDMSelect s = new CEDMSelect(getContext());

    s.setString(value);
    putAttrBN(name, s);
  }

  /**
    * Sets the value of an attribute.
    *
    * @param name the attribute name.
    * @param value the attibute's new value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void setAttrBN(String name, EDMInstance value) throws EdmiException {
CEDMSelect s = new CEDMSelect(getContext());

    s.setInstance(value);
    putAttrBN(name, s);
  }

  /**
    * Sets the value of an attribute.
    *
    * @param name the attribute name.
    * @param value the attibute's new value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void setAttrBN(String name, long value) throws EdmiException {
// The long is narrowed to int before storing; values outside the int range wrap.
CEDMSelect s = new CEDMSelect(getContext());

    s.setInteger((int)value);
    putAttrBN(name, s);
  }

  /**
    * Sets the value of an attribute.
    *
    * @param name the attribute name.
    * @param value the attibute's new value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void setAttrBN(String name, double value) throws EdmiException {
CEDMSelect s = new CEDMSelect(getContext());

    s.setReal(value);
    putAttrBN(name, s);
  }

  /**
    * Sets the value of an attribute.
    *
    * @param name the attribute name.
    * @param value the attibute's new value.
    *
    * @exception EdmiException Probably a data access problem.
    */

  @Override
  public void setAttrBN(String name, boolean value) throws EdmiException {
CEDMSelect s = new CEDMSelect(getContext());

    // Booleans are stored as 2 for true and 0 for false, matching the 2 == true checks on reading.
    if (value)
      s.setBoolean(2L);
    else
      s.setBoolean(0L);
    putAttrBN(name, s);
  }

  /**
    * Gets the value of a boolean attribute.
    *
    * @param name the basic name of the attribute.
    * @param dummy not used, but necessary to overcome a forbiden method signature overloading.
    *
    * @return the boolean value as a basic boolean.
    *
    * @exception EdmiException Probably a data access problem.
    */

  public boolean getAttrBN(String name, boolean dummy) throws EdmiException {
// dummy only gives this overload a distinct signature; its value is ignored.
EDMSelect s = getAttrBN(name);

    // Any stored value other than 2, including unset, reads as false.
    if (s.boolVal() == 2L)
        return true;
    return false;
  }

  /**
    * Deliveres the containers of the instance.
    * If no container list is reported, the array holds the single container ID.
    *
    * @param options the call options.
    *
    * @return an array with IDs of containers.
    *
    * @exception EdmiException Probably a data access problem.
    */

  public long[] getContainers(long options) throws EdmiException {
longRef containerIdRef = new longRef();
longRef numberOfContainersRef = new longRef();
longArrayRef containerIdsRef = new longArrayRef();

  if (isRemote()) {
    getRCN().nlRemoteGetInstanceContainers(getInstanceId(), options, containerIdRef, numberOfContainersRef, containerIdsRef, getRCN().getDefaultInvocationId());
  } else {
    getLCN().getTCN().nlRemoteGetInstanceContainers(getInstanceId(), options, containerIdRef, numberOfContainersRef, containerIdsRef, getRCN().getDefaultInvocationId());
  }
  // With a count of 0 the single container ID is returned as a one-element array, so callers never
  // get an empty array from this path.
  if (numberOfContainersRef.value == 0)
    return new long[] {containerIdRef.value};
  return containerIdsRef.value;
}

  /**
    * Deliveres the dumb pointer to the data. In Java it's this pointer.
    *
    * @return the instance (the pointer)
    *
    * @exception EdmiException Probably a data access problem.
    */

  public EDMInstance getWrappedInstance() throws EdmiException {
    return this;
  }


  /**
    * Gets the STEP id of the instance.
    */

  @Override
  public int getStepIdOfInstance() throws EdmiException {
longRef stepId = new longRef();

  // Always uses the RCN with a null invocation ID. The long step ID is narrowed by
  // safetlyCastLongToInt.
  getRCN().nlRemoteGetStepIdOfInstance(m_instanceId, stepId, null);
  return EDMUtilities.safetlyCastLongToInt(stepId.value);
}

}
