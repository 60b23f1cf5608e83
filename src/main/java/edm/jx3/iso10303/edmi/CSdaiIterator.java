/*
 * Wraps one native EDM iterator over an SDAI aggregate (a CAggregateInstance) and provides the
 * SdaiIterator operations: moving the cursor, and reading, inserting, replacing, unsetting and
 * removing its current member. Each public operation passes iterator_id to a synchronized native
 * method, stores the native error code in the static SdaiException.error, and throws an
 * SdaiException when that code is non-zero. Read and remove calls turn native values into SDAI
 * Java objects, choosing the class by the aggregate's dictionary entity name or by its element
 * type code. Static id lists with weak owner references cap the number of live native iterators,
 * and deleteIterator or finalization releases one.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregateInstance;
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
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SdaiObject;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;
import edm.jx3.iso10303.sdai.SetInstance;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.Vector;

public class CSdaiIterator extends SdaiObject implements SdaiIterator {

  /**
   * Upper bound on tracked native iterators. When the count reaches 2048, the constructor first
   * forces garbage collection and finalization, then evicts the older half if the count is still
   * at the bound.
   */
  static int max_iterators = 2048;
  /**
   * Ids of live native iterators, held as Long objects with the newest at index 0, so the tail of
   * the vector holds the oldest ones. The constructor adds to it and doFinalize removes from it.
   */
  static Vector iterators = new Vector();
  static Hashtable owners = new Hashtable();	// maps iterator ids to weak references of their owning iterator objects


  long iterator_id = 0;	// id of the underlying EDM iterator instance

  /**
   * Aggregate this iterator walks. Its application_data, dictionary_data and elementType() decide
   * which Java class is built for each member.
   */
  CAggregateInstance subject_aggregate = null;
	/**
	 * Type name given to the constructor and kept with the iterator.
	 */
	String aggregate_type = null;


  /**
   * Registers the new native iterator in both static structures, first making room if the bound is
   * reached. Example with max_iterators at 2048: if 2048 ids are still tracked after collection,
   * indices 1024 to 2047 are processed and the vector is cut to 1024 entries. The new id is then
   * inserted, leaving 1025.
   */
  public CSdaiIterator (CAggregateInstance subject_aggregate, String aggregate_type) throws SdaiException
  {
    // Collection and finalization run first because the finalizers of unreachable iterators call
    // doFinalize. That removes their ids and may bring the count below the bound without evicting
    // anything.
    if (iterators.size () >= max_iterators) {
      System.gc ();
      System.runFinalization ();
      if (iterators.size () >= max_iterators) {
        int size = iterators.size ();
        // Walks the older half. Removing each id from owners here also keeps a later doFinalize
        // from finding it in the table.
        for (int i = size / 2; i < size; ++ i) {
          long iter_id = ((Long) iterators.elementAt (i)).longValue ();
          WeakReference owner = (WeakReference) owners.remove (new Long (iter_id));
          // Only an owner still reachable through its weak reference gets a native delete and a
          // zeroed iterator_id. The zero id makes that owner's later doFinalize do nothing.
          CSdaiIterator iter = (owner != null) ? (CSdaiIterator) owner.get () : null;
          if (iter != null) {
            natDeleteIterator (iter_id);
            iter.iterator_id = 0;
          }
        }
        // Drops every entry of the older half from the vector at once, whether or not its owner
        // was found.
        iterators.setSize (size / 2);
      }
    }
    // The native iterator is created from the argument's aggr_id before any field is set or any id
    // is registered, so if natCreateIterator throws, nothing is added to the static structures.
    iterator_id = natCreateIterator (subject_aggregate.aggr_id);
    // Inserting at index 0 keeps the newest-first order that eviction relies on to pick the oldest
    // half.
    iterators.insertElementAt (new Long (iterator_id), 0);
    // A weak reference lets the owner be collected while the table still maps its id. Eviction can
    // therefore reach a live owner without keeping it alive.
    owners.put (new Long (iterator_id), new WeakReference (this));
    this.subject_aggregate = subject_aggregate;
    this.aggregate_type = aggregate_type;
  }


	// This native method creates an iterator instance in the underlying EDM. It returns the EDM id of the iterator.

  synchronized native long natCreateIterator (long aggr_id) throws SdaiException;


  /**
   * Runs during garbage collection, including the collection forced in the constructor, and shares
   * its work with deleteIterator through doFinalize.
   */
  protected void finalize () throws Throwable {
    doFinalize ();
  }


  /**
   * Releases the native iterator once and removes its id from both static structures. Setting
   * iterator_id to 0 at the end turns any later call, from deleteIterator or from finalize, into a
   * no-op.
   */
  protected void doFinalize () throws Throwable {
    if (iterator_id != 0) {
      natDeleteIterator (iterator_id);
      owners.remove (new Long (iterator_id));
      // Searches by id value because the vector stores Long ids, not iterator objects. Only the
      // first match is removed.
      for (int i = 0, size = iterators.size (); i < size; ++ i) {
        long iter_id = ((Long) iterators.elementAt (i)).longValue ();
        if (iterator_id == iter_id) {
          iterators.removeElementAt (i);
          break;
        }
      }
      iterators.removeElement (this);
      iterator_id = 0;	// this entry is removed (or in the stage of being deleted) in the underlying EDM
    }
  }


  // This native method deletes the EDM iterator instance identified by iterator_id from the underlying EDM.

  private synchronized native void natDeleteIterator (long iterator_id);


	public void beginning () throws SdaiException
  {
    // Repositions the cursor through natBeginning.
    natBeginning (iterator_id);
    // The native layer reports failure through getErrorCode rather than by throwing. The code is
    // also left in the static SdaiException.error, which is shared by every caller.
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "beginning", "iso10303.sdai.SdaiIterator");
  }


  // This native method moves the iterator identified by iterator_id to the logical 'beginning' of the EDM aggregate that is attached to the iterator.

  private synchronized native void natBeginning (long iterator_id);


  // This native method creates a new aggregate as the current member of the EDM iterator identified by iterator_id and returns its EDM id.

  private synchronized native long natCreateAggrInstanceAsCurrentMember (long iterator_id, long[] type_list);
  

	/**
	 * Creates a nested aggregate as the current member, with no select type list (null). It wraps
	 * the result in the class matching the subject aggregate's type code: 2 gives CArrayInstance,
	 * 3 CBagInstance, 10 CListInstance and 16 CSetInstance.
	 */
	public AggregateInstance createAggrInstanceAsCurrentMember () throws SdaiException
  {
		long aggregate_id = natCreateAggrInstanceAsCurrentMember (iterator_id, null);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "createAggrInstanceAsCurrentMember", "iso10303.sdai.SdaiIterator");
    // The data_type of application_data wins when present, and elementType() is used only when
    // there is no application data. Each wrapper gets a new CAggrApplicationData built from that
    // data, which may be null.
    int type;
    if (subject_aggregate.application_data != null)
      type = subject_aggregate.application_data.data_type;
    else
      type = subject_aggregate.elementType ();
		switch (type) {
      case 2:
        return new CArrayInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 3:
        return new CBagInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 10:
        return new CListInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 16:
        return new CSetInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
    }
    // Any other type code ends in an SY_ERR exception, raised after the native create call has
    // already run.
    throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createAggrInstanceAsCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	/**
	 * Same as the overload above, except that the select's type list ids are passed to the native
	 * create call.
	 */
	public AggregateInstance createAggrInstanceAsCurrentMember (SELECT select_type) throws SdaiException
  {
		// select_type must be non-null, since getTypeListIds() is called on it directly.
		long aggregate_id = natCreateAggrInstanceAsCurrentMember (iterator_id, select_type.getTypeListIds ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "createAggrInstanceAsCurrentMember", "iso10303.sdai.SdaiIterator");
    int type;
    if (subject_aggregate.application_data != null)
      type = subject_aggregate.application_data.data_type;
    else
      type = subject_aggregate.elementType ();
		switch (type) {
      case 2:
        return new CArrayInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 3:
        return new CBagInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 10:
        return new CListInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
      case 16:
        return new CSetInstance (aggregate_id, new CAggrApplicationData (subject_aggregate.application_data));
    }
    throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createAggrInstanceAsCurrentMember", "iso10303.sdai.SdaiIterator");
  }


  // This method returns the object (value) as a native JAVA object.

  private Object createApplicationObject (CAggrApplicationData appl_data) throws SdaiException
  {
		Object obj;
    int type;
    // appl_data comes from getCurrentMember as subject_aggregate.application_data. When it is
    // null, the element type reported by the aggregate itself is used.
    if (appl_data != null)
      type = appl_data.data_type;
    else
      type = subject_aggregate.elementType ();
		// Each type code reads the member through its matching natGetCurrentMember... call. Nested
		// aggregates (2, 3, 10, 16) get new application data built from appl_data.
		switch (type) {
	    case 2:
		    obj = new CArrayInstance (natGetCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 3:
		    obj = new CBagInstance (natGetCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 4:
        // Binary, enumeration and string members come back from the native layer as Java strings,
        // while boolean and logical members come back as shorts. Each is wrapped as received.
        obj = new BINARY (natGetCurrentMemberBin (iterator_id));
        break;
	    case 5:
		    obj = new BOOLEAN (natGetCurrentMemberBool (iterator_id));
        break;
	    case 7:
			  // Entity members are wrapped by instance id with ENTITY_DEFINITION as their type
			  // constant.
			  obj = new CApplicationInstance (natGetCurrentMemberInstance (iterator_id), SdaiConstants.ENTITY_DEFINITION);
        break;
	    case 8:
		    obj = new ENUMERATION (natGetCurrentMemberEnum (iterator_id));
        break;
	    case 9:
		    obj = new INTEGER (natGetCurrentMemberInt (iterator_id));
        break;
	    case 10:
		    obj = new CListInstance (natGetCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 11:
		    obj = new LOGICAL (natGetCurrentMemberLog (iterator_id));
        break;
	    case 13:
        // Type 13 is read into a CNumberContainer that the native side fills through the
        // container's class object. createNumber() then returns the REAL or INTEGER the container
        // describes.
        CNumberContainer number_container = new CNumberContainer ();
        natGetCurrentMemberNumber (iterator_id, number_container.getClass (), number_container);
		    obj = number_container.createNumber ();
		    break;
	    case 14:
		    obj = new REAL (natGetCurrentMemberReal (iterator_id));
        break;
	    case 15:
        // Type 15 uses the same container pattern: the native call fills a CSelectContainer, and
        // createSelect builds the SELECT value from appl_data, with null for its first two
        // arguments.
        CSelectContainer select_container = new CSelectContainer ();
        natGetCurrentMemberSelect (iterator_id, select_container.getClass (), select_container);
		    obj = select_container.createSelect (null, null, appl_data);
		    break;
	    case 16:
		    obj = new CSetInstance (natGetCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
      case 17:
		    obj = new STRING (natGetCurrentMemberString (iterator_id));
        break;
      // Codes with no case, such as 1, 6 or 12, throw SY_ERR before any native read.
      default:
        throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createApplicationObject", "iso10303.sdai.SdaiIterator");
    }
    // The error code is checked only after the wrapper is built, and a non-zero code is reported
    // as SY_ERR rather than as the code itself.
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createApplicationObject", "iso10303.sdai.SdaiIterator");
		return obj;
	}


  // This method returns the object (value) as a native JAVA object.

  private Object createDictionaryObject (CAggrDictionaryData dict_data) throws SdaiException
  {
    // Chooses the Java class for a dictionary member from the aggregate's entity_name. Most
    // branches wrap the instance id returned by natGetCurrentMemberInstance.
    try {
			Object obj = null;
      // APPLICATION_INSTANCE and DICTIONARY_INSTANCE both produce a plain CApplicationInstance
      // typed as ENTITY_DEFINITION.
      if (dict_data.entity_name.equals ("APPLICATION_INSTANCE"))
				obj = new CApplicationInstance (natGetCurrentMemberInstance (iterator_id), SdaiConstants.ENTITY_DEFINITION);
      else if (dict_data.entity_name.equals ("DICTIONARY_INSTANCE"))
				obj = new CApplicationInstance (natGetCurrentMemberInstance (iterator_id), SdaiConstants.ENTITY_DEFINITION);
      else if (dict_data.entity_name.equals ("ARRAY_TYPE"))
				obj = new CArrayType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("ATTRIBUTE"))
      {
        // An attribute's Java class depends on its concrete kind, and its constructor also needs
        // the basic type of its domain.
        long instance_id = natGetCurrentMemberInstance (iterator_id);
        long defined_type_id = SdaiTypeInfo.all_basic_type_ids[SdaiTypeInfo.DEFINED_TYPE_ID];
        // The domain's base id is resolved against the DEFINED_TYPE type id, then mapped to a
        // basic type code by SdaiTypeInfo.getBasicType. natGetDomainBaseId may throw, and the
        // catch below turns that into an SdaiException.
        int domain_type = SdaiTypeInfo.getBasicType (natGetDomainBaseId (instance_id, defined_type_id));
        // Kinds are tested in the order derived, explicit, inverse. An attribute that matches none
        // leaves obj null, and null is returned if no error code is set.
        if (soIsKindOfBN (instance_id, "DERIVED_ATTRIBUTE"))
				  obj = new CDerivedAttribute (instance_id, domain_type);
        else if (soIsKindOfBN (instance_id, "EXPLICIT_ATTRIBUTE"))
				  obj = new CExplicitAttribute (instance_id, domain_type);
        else if (soIsKindOfBN (instance_id, "INVERSE_ATTRIBUTE"))
				  obj = new CInverseAttribute (instance_id, domain_type);
      }
      else if (dict_data.entity_name.equals ("BAG_TYPE"))
				obj = new CBagType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("BINARY_TYPE"))
				obj = new CBinaryType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("BOOLEAN_TYPE"))
				obj = new CBooleanType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("DEFINED_TYPE"))
				obj = new CDefinedType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("ENTITY_EXTENT"))
				obj = new CEntityExtent (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("INTEGER_TYPE"))
				obj = new CIntegerType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("ENTITY_DEFINITION"))
				obj = new CEntityDefinition (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("ENUMERATION_TYPE"))
				obj = new CEnumerationType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("GLOBAL_RULE"))
				obj = new CGlobalRule (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("LIST_TYPE"))
				obj = new CListType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("LOGICAL_TYPE"))
				obj = new CLogicalType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("NAMED_TYPE"))
      {
        long instance_id = natGetCurrentMemberInstance (iterator_id);
        // A named type becomes a CDefinedType or a CEntityDefinition depending on the instance's
        // kind. When neither matches, obj stays null.
        if (soIsKindOfBN (instance_id, "DEFINED_TYPE"))
				  obj = new CDefinedType (instance_id);
        else if (soIsKindOfBN (instance_id, "ENTITY_DEFINITION"))
				  obj = new CEntityDefinition (instance_id);
      }
      else if (dict_data.entity_name.equals ("REAL_TYPE"))
				obj = new CRealType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("SDAI_MODEL"))
				obj = new CSdaiModel (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("SDAI_REPOSITORY"))
				obj = new CSdaiRepository (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("SELECT_TYPE"))
				obj = new CSelectType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("SET_TYPE"))
				obj = new CSetType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("STRING_INSTANCE"))
				obj = new String (natGetCurrentMemberString (iterator_id));
      else if (dict_data.entity_name.equals ("STRING_TYPE"))
				obj = new CStringType (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("UNIQUENESS_RULE"))
				obj = new CUniquenessRule (natGetCurrentMemberInstance (iterator_id));
      else if (dict_data.entity_name.equals ("WHERE_RULE"))
				obj = new CWhereRule (natGetCurrentMemberInstance (iterator_id));
      else
        throw new SdaiException (getErrorText (SdaiException.SY_ERR));		// internal error
	    // The error code is checked once after the whole branch, so it covers every native call
	    // made inside it.
	    if ((SdaiException.error = getErrorCode ()) != 0)
        throw new SdaiException (getErrorText (SdaiException.error));
		  return obj;
    }
    catch (Exception ex) {
      // Every exception from the block, including the SdaiExceptions thrown above, is rethrown as
      // a new SdaiException that holds only the message and this method's name.
      throw new SdaiException (ex.getMessage (), "createDictionaryObject", "iso10303.sdai.SdaiIterator");
    }
	}


	/**
	 * Frees the native iterator immediately instead of waiting for finalization. Calling it twice,
	 * or after eviction, does nothing because doFinalize checks for a zero id.
	 */
	public void deleteIterator () throws SdaiException
  {
    try {
      doFinalize ();
    }
    catch (Throwable ex) {
      throw new SdaiException (ex.getMessage (), "deleteIterator", "iso10303.sdai.SdaiIterator");
    }
	}


	public void end () throws SdaiException
  {
    // Moves the cursor through natEnd, with errors taken from getErrorCode as in the other
    // operations.
    natEnd (iterator_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "end", "iso10303.sdai.SdaiIterator");
  }


  // This native method moves the iterator whose EDM id is passed as an argument to the logical 'end' of the EDM aggregate that is attached to the iterator.

  private synchronized native void natEnd (long iterator_id);


	/**
	 * Dictionary aggregates take priority: when dictionary_data is set, the member is built by
	 * entity name, and otherwise by element type code. The method holds this iterator's lock while
	 * building the value.
	 */
	public synchronized Object getCurrentMember () throws SdaiException
  {
    if (subject_aggregate.dictionary_data != null)
			return createDictionaryObject (subject_aggregate.dictionary_data);
    else if (subject_aggregate != null)
			return createApplicationObject (subject_aggregate.application_data);
    else
      throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "getCurrentMember", "iso10303.sdai.SdaiIterator");
	}
  

  // This native method returns (the EDM id of) the EDM list/bag/set/array aggregate that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native long natGetCurrentMemberAggr (long iterator_id);


  // This native method returns the EDM binary value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native String natGetCurrentMemberBin (long iterator_id);


  // This native method returns the EDM boolean value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native short natGetCurrentMemberBool (long iterator_id);


  // This native method returns the EDM enumeration value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native String natGetCurrentMemberEnum (long iterator_id);


  // This native method returns (the id of) the EDM entity instance that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native long natGetCurrentMemberInstance (long iterator_id);


  // This native method returns the EDM integer value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native long natGetCurrentMemberInt (long iterator_id);


  // This native method returns the EDM logical value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native short natGetCurrentMemberLog (long iterator_id);


  // This native method fills, from the EDM, info to the object number_container. The object number_container can be used then to
  // create the REAL or INTEGER value, depending on contents of this object.

  private synchronized native void natGetCurrentMemberNumber (long iterator_id, Class<?> container_class, CNumberContainer number_container);


  // This native method returns the EDM real value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native double natGetCurrentMemberReal (long iterator_id);


  // This native method fills, from the EDM, info to the object select_container. The object select_container can be used then to
  // create the SELECT value.

	private synchronized native void natGetCurrentMemberSelect (long iterator_id, Class<?> container_class, CSelectContainer select_container);


  // This native method returns the EDM string value that is held as the current member of the EDM iterator identified by iterator_id.

  private synchronized native String natGetCurrentMemberString (long iterator_id);


  // This native method natGetDefinedType() returns id of the application instance representing a defined type,
  // specified by the 'type_name' argument.

  private synchronized native long natGetDefinedType (long model_id, String type_name);


  /**
   * Resolves each type name in the given model to a defined type id through natGetDefinedType,
   * keeping the input order. An empty array gives an empty result.
   */
  private long[] getDefinedTypes (SdaiModel sdai_model, String[] type_names) throws SdaiException
  {
    // A null name array is reported as SY_ERR before any native call.
    if (type_names == null)
      throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "getDefinedTypes", "iso10303.sdai.SdaiIterator");
    long[] type_ids = new long[type_names.length];
    for (int i = 0; i < type_names.length; ++ i)
      type_ids[i] = natGetDefinedType (sdai_model.getInstanceId (), type_names[i]);
    return type_ids;
  }


	public void insertAfter (ApplicationInstance instance) throws SdaiException
  {
    // The instance must be a CApplicationInstance, since its instance_id is read through a cast.
    // The same holds for the insertBefore and putCurrentMember overloads that take an instance.
    natInsertAfterInstance (iterator_id, ((CApplicationInstance) instance).instance_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (BINARY bval) throws SdaiException
  {
    natInsertAfterBin (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }  


	public void insertAfter (BOOLEAN bval) throws SdaiException
  {
    natInsertAfterBool (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (ENUMERATION eval) throws SdaiException
  {
    natInsertAfterEnum (iterator_id, eval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (INTEGER ival) throws SdaiException
  {
    natInsertAfterInt (iterator_id, ival.getIntegerValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (LOGICAL lval) throws SdaiException
  {
    natInsertAfterLog (iterator_id, lval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (NUMBER nval) throws SdaiException
  {
    // Dispatches on the runtime class name. getClass().toString() gives "class " followed by the
    // full name, so only a value whose class is exactly INTEGER in a package ending in
    // iso10303.sdai goes to the INTEGER overload. Everything else is cast to REAL.
    if (nval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      insertAfter ((INTEGER) nval);
    else
      insertAfter ((REAL) nval);
  }


	public void insertAfter (REAL rval) throws SdaiException
  {
    // A REAL-typed argument whose runtime class is INTEGER is written through the integer native
    // call using its integer value. Any other REAL goes to natInsertAfterReal as a double.
    if (rval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      natInsertAfterInt (iterator_id, ((INTEGER) rval).getIntegerValue ());    
    else
      natInsertAfterReal (iterator_id, rval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


	public void insertAfter (SELECT sval) throws SdaiException
	{
		// One native call carries a SELECT in four value slots: a double, a long, a short and a
		// String. Only the slot that fits the underlying type carries the value; the others keep
		// the zero or null dummies declared here.
		int type_list_length = 0;
		double rdum = 0.0;
		long ldum = 0;
		short sdum = 0;
		String cdum = null;

		long[] type_list = sval.getTypeListIds ();
    int underlying_type = sval.getType ();
		// When the select has no type list, a one-element array is sent with a length of 0. The
		// native side therefore always gets a non-null array but is told it holds no ids.
		if (type_list == null)
			type_list = new long[1];
		else
			type_list_length = type_list.length;
		// Example: an underlying type of 9 sends the INTEGER's value in the long slot, with rdum
		// 0.0, sdum 0 and cdum null. Type 1 sends the aggr_id of a CSetInstance in the long slot,
		// and type 7 sends an instance_id there. Codes without a case make no native call before
		// the error check.
		switch (underlying_type) {
	    case 1:
		    AggregateInstance aggr = (SetInstance) sval.getValue ();
		    natInsertAfterSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CSetInstance) aggr).aggr_id, sdum, cdum);
		    break;
	    case 4:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue ()).getValue ());
        break;
	    case 5:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((BOOLEAN) sval.getValue ()).getValue (), cdum);
		    break;
	    case 7:
		    ApplicationInstance appl_instance = (ApplicationInstance) sval.getValue ();
		    natInsertAfterSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CApplicationInstance) appl_instance).instance_id, sdum, cdum);
		    break;
	    case 8:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval.getValue ()).getValue ());
		    break;
	    case 9:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ((INTEGER) sval.getValue ()).getIntegerValue (), sdum, cdum);
		    break;
	    case 11:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((LOGICAL) sval.getValue ()).getValue (), cdum);
		    break;
      case 14:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, ((REAL) sval.getValue ()).getValue (), ldum, sdum, cdum);
        break;
	    case 17:
        natInsertAfterSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((STRING) sval.getValue ()).getValue ());
		    break;
    }
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
	}


	public void insertAfter (STRING cval) throws SdaiException
  {
    natInsertAfterString (iterator_id, cval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertAfter", "iso10303.sdai.SdaiIterator");
  }


  // These natInsertAfter...() native methods insert the passed value as the logical 'next' member of the EDM iterator identified by iterator_id.

  private synchronized native void natInsertAfterBin (long iterator_id, String bval) throws SdaiException;
  private synchronized native void natInsertAfterBool (long iterator_id, short bval);
  private synchronized native void natInsertAfterEnum (long iterator_id, String eval);
  private synchronized native void natInsertAfterInstance (long iterator_id, long instance_id);
  private synchronized native void natInsertAfterInt (long iterator_id, long ival);
  private synchronized native void natInsertAfterLog (long iterator_id, short lval);
  private synchronized native void natInsertAfterReal (long iterator_id, double rval);
  private synchronized native void natInsertAfterSelect (long iterator_id, long[] type_list, int type_list_length, int underlying_type,
    double rdum, long ldum, short sdum, String cdum);
  private synchronized native void natInsertAfterString (long iterator_id, String cval);


	public void insertBefore (ApplicationInstance instance) throws SdaiException
  {
    natInsertBeforeInstance (iterator_id, ((CApplicationInstance) instance).instance_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (BINARY bval) throws SdaiException
  {
    natInsertBeforeBin (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }  


	public void insertBefore (BOOLEAN bval) throws SdaiException
  {
    natInsertBeforeBool (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (ENUMERATION eval) throws SdaiException
  {
    natInsertBeforeEnum (iterator_id, eval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (INTEGER ival) throws SdaiException
  {
    natInsertBeforeInt (iterator_id, ival.getIntegerValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (LOGICAL lval) throws SdaiException
  {
    natInsertBeforeLog (iterator_id, lval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (NUMBER nval) throws SdaiException
  {
    // Uses the same class-name dispatch as insertAfter(NUMBER), but inserts before the current
    // member.
    if (nval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      insertBefore ((INTEGER) nval);
    else
      insertBefore ((REAL) nval);    
  }


	public void insertBefore (REAL rval) throws SdaiException
  {
    // As in insertAfter(REAL), a REAL-typed argument whose runtime class is INTEGER is written
    // through the integer native call.
    if (rval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      natInsertBeforeInt (iterator_id, ((INTEGER) rval).getIntegerValue ());
    else
      natInsertBeforeReal (iterator_id, rval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


	public void insertBefore (SELECT sval) throws SdaiException
	{
		// Uses the same slot layout and placeholder type list as insertAfter(SELECT), sent to
		// natInsertBeforeSelect.
		int type_list_length = 0;
		double rdum = 0.0;
		long ldum = 0;
		short sdum = 0;
		String cdum = null;

		long[] type_list = sval.getTypeListIds ();
    int underlying_type = sval.getType ();
		if (type_list == null)
			type_list = new long[1];
		else
			type_list_length = type_list.length;
		switch (underlying_type) {
	    case 1:
		    AggregateInstance aggr = (SetInstance) sval.getValue ();
		    natInsertBeforeSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CSetInstance) aggr).aggr_id, sdum, cdum);
		    break;
	    case 4:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue ()).getValue ());
        break;
	    case 5:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((BOOLEAN) sval.getValue ()).getValue (), cdum);
		    break;
	    case 7:
		    ApplicationInstance appl_instance = (ApplicationInstance) sval.getValue ();
		    natInsertBeforeSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CApplicationInstance) appl_instance).instance_id, sdum, cdum);
		    break;
	    case 8:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval.getValue ()).getValue ());
		    break;
	    case 9:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ((INTEGER) sval.getValue ()).getIntegerValue (), sdum, cdum);
		    break;
	    case 11:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((LOGICAL) sval.getValue ()).getValue (), cdum);
		    break;
      case 14:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, ((REAL) sval.getValue ()).getValue (), ldum, sdum, cdum);
        break;
	    case 17:
        natInsertBeforeSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((STRING) sval.getValue ()).getValue ());
		    break;
    }
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
	}


	public void insertBefore (STRING cval) throws SdaiException
  {
    natInsertBeforeString (iterator_id, cval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "insertBefore", "iso10303.sdai.SdaiIterator");
  }


  // These natInsertBefore...() native methods insert the passed value as the logical 'prev'ious member of the EDM iterator identified by iterator_id.

  private synchronized native void natInsertBeforeBin (long iterator_id, String bval) throws SdaiException;
  private synchronized native void natInsertBeforeBool (long iterator_id, short bval);
  private synchronized native void natInsertBeforeEnum (long iterator_id, String eval);
  private synchronized native void natInsertBeforeInstance (long iterator_id, long instance_id);
  private synchronized native void natInsertBeforeInt (long iterator_id, long ival);
  private synchronized native void natInsertBeforeLog (long iterator_id, short lval);
  private synchronized native void natInsertBeforeReal (long iterator_id, double rval);
  private synchronized native void natInsertBeforeSelect (long iterator_id, long[] type_list, int type_list_length, int underlying_type,
                                                          double rdum, long ldum, short sdum, String cdum);
  private synchronized native void natInsertBeforeString (long iterator_id, String cval);


  // This native method moves the iterator identified by iterator_id to the logical 'next' member of the EDM aggregate that is attached to the iterator.

  private synchronized native boolean natNext (long iterator_id);

  public synchronized boolean next () throws SdaiException
  {
    // Returns the boolean from natNext unchanged, unless an error code is set, in which case it
    // throws instead.
    boolean next_available = natNext (iterator_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "next", "iso10303.sdai.SdaiIterator");
    return next_available;
  }


  // This native method moves the iterator identified by iterator_id to the logical 'previous' member of the EDM aggregate that is attached to the iterator.

  private synchronized native boolean natPrevious (long iterator_id);


	public boolean previous () throws SdaiException
  {
    // Returns the boolean from natPrevious unchanged, unless an error code is set.
    boolean previous_available = natPrevious (iterator_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "previous", "iso10303.sdai.SdaiIterator");
    return previous_available;
  }


	public void putCurrentMember (ApplicationInstance instance) throws SdaiException
  {
    // Replaces the current member with the instance's id. The cast requires a
    // CApplicationInstance.
    natPutCurrentMemberInstance (iterator_id, ((CApplicationInstance) instance).instance_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (BINARY bval) throws SdaiException
  {
    natPutCurrentMemberBin (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (BOOLEAN bval) throws SdaiException
  {
    natPutCurrentMemberBool (iterator_id, bval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (ENUMERATION eval) throws SdaiException
  {
    natPutCurrentMemberEnum (iterator_id, eval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (INTEGER ival) throws SdaiException
  {
    natPutCurrentMemberInt (iterator_id, ival.getIntegerValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (LOGICAL lval) throws SdaiException
  {
    natPutCurrentMemberLog (iterator_id, lval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (NUMBER nval) throws SdaiException
  {
    // Uses the same class-name dispatch as insertAfter(NUMBER), but replaces the current member.
    if (nval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      putCurrentMember ((INTEGER) nval);
    else
      putCurrentMember ((REAL) nval);
  }


	public void putCurrentMember (REAL rval) throws SdaiException
  {
    // A REAL-typed argument whose runtime class is INTEGER replaces the member through the integer
    // native call. Other REAL values go through as doubles.
    if (rval.getClass ().toString ().endsWith ("iso10303.sdai.INTEGER"))
      natPutCurrentMemberInt (iterator_id, ((INTEGER) rval).getIntegerValue ());
    else
      natPutCurrentMemberReal (iterator_id, rval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


	public void putCurrentMember (SELECT sval) throws SdaiException
	{
		// Uses the same slot layout and placeholder type list as insertAfter(SELECT), sent to
		// natPutCurrentMemberSelect.
		int type_list_length = 0;
		double rdum = 0.0;
		long ldum = 0;
		short sdum = 0;
		String cdum = null;

		long[] type_list = sval.getTypeListIds ();
    int underlying_type = sval.getType ();
		if (type_list == null)
			type_list = new long[1];
		else
			type_list_length = type_list.length;
		switch (underlying_type) {
	    case 1:
		    AggregateInstance aggr = (SetInstance) sval.getValue ();
		    natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CSetInstance) aggr).aggr_id, sdum, cdum);
		    break;
	    case 4:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((BINARY) sval.getValue ()).getValue ());
        break;
	    case 5:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((BOOLEAN) sval.getValue ()).getValue (), cdum);
		    break;
	    case 7:
		    ApplicationInstance appl_instance = (ApplicationInstance) sval.getValue ();
		    natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
  		    underlying_type, rdum, ((CApplicationInstance) appl_instance).instance_id, sdum, cdum);
		    break;
	    case 8:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((ENUMERATION) sval.getValue ()).getValue ());
		    break;
	    case 9:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ((INTEGER) sval.getValue ()).getIntegerValue (), sdum, cdum);
		    break;
	    case 11:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, ((LOGICAL) sval.getValue ()).getValue (), cdum);
		    break;
      case 14:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, ((REAL) sval.getValue ()).getValue (), ldum, sdum, cdum);
        break;
	    case 17:
        natPutCurrentMemberSelect (iterator_id, type_list, type_list_length,
          underlying_type, rdum, ldum, sdum, ((STRING) sval.getValue ()).getValue ());
		    break;
    }
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
	}


	public void putCurrentMember (STRING cval) throws SdaiException
  {
    natPutCurrentMemberString (iterator_id, cval.getValue ());
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "putCurrentMember", "iso10303.sdai.SdaiIterator");
  }


  // These natPutCurrentMember...() native methods replace the current member of the EDM iterator identified by iterator_id
  // with the passed value.

  private synchronized native void natPutCurrentMemberBin (long iterator_id, String bval) throws SdaiException;
  private synchronized native void natPutCurrentMemberBool (long iterator_id, short bval);
  private synchronized native void natPutCurrentMemberEnum (long iterator_id, String eval);
  private synchronized native void natPutCurrentMemberInstance (long iterator_id, long instance_id);
  private synchronized native void natPutCurrentMemberInt (long iterator_id, long ival);
  private synchronized native void natPutCurrentMemberLog (long iterator_id, short lval);
  private synchronized native void natPutCurrentMemberReal (long iterator_id, double rval);
  private synchronized native void natPutCurrentMemberSelect (long iterator_id, long[] type_list, int type_list_length,
                                                              int underlying_type, double rdum, long ldum, short sdum, String cdum);
  private synchronized native void natPutCurrentMemberString (long iterator_id, String cval);


	public void removeCurrentMember () throws SdaiException
	{
    // Removes the current member through the natRemoveCurrentMember... call that matches the
    // element type code. The type code is chosen as in createApplicationObject.
    CAggrApplicationData appl_data = subject_aggregate.application_data;
    int type;
    if (appl_data != null)
      type = appl_data.data_type;
    else
      type = subject_aggregate.elementType ();
		// The removed value is wrapped in the same Java classes as on reading, but the wrapper is
		// discarded and the method returns nothing. There is no case for 13, so that code falls to
		// default and throws SY_ERR without removing anything.
		switch (type) {
	    case 2:
		    new CArrayInstance (natRemoveCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 3:
		    new CBagInstance (natRemoveCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 4:
        new BINARY (natRemoveCurrentMemberBin (iterator_id));
        break;
	    case 5:
		    new BOOLEAN (natRemoveCurrentMemberBool (iterator_id));
        break;
	    case 7:
			  new CApplicationInstance (natRemoveCurrentMemberInstance (iterator_id), SdaiConstants.ENTITY_DEFINITION);
        break;
	    case 8:
		    new BINARY (natRemoveCurrentMemberEnum (iterator_id));
        break;
	    case 9:
		    new INTEGER (natRemoveCurrentMemberInt (iterator_id));
        break;
	    case 10:
		    new CListInstance (natRemoveCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
	    case 11:
		    new LOGICAL (natRemoveCurrentMemberLog (iterator_id));
        break;
	    case 14:
		    new REAL (natRemoveCurrentMemberReal (iterator_id));
        break;
	    case 15:
        CSelectContainer select_container = new CSelectContainer ();
        // For type 15, the removed select value is filled into a container and turned into a
        // SELECT, just as in createApplicationObject.
        natRemoveCurrentMemberSelect (iterator_id, select_container.getClass (), select_container);
        select_container.createSelect (null, null, appl_data);
		    break;
	    case 16:
		    new CSetInstance (natRemoveCurrentMemberAggr (iterator_id), new CAggrApplicationData (appl_data));
        break;
      case 17:
		    new STRING (natRemoveCurrentMemberString (iterator_id));
        break;
      default:
        throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createApplicationObject", "iso10303.sdai.SdaiIterator");
    }
    // A non-zero error code after removal is reported as SY_ERR rather than as the code itself.
    if ((SdaiException.error = getErrorCode ()) != 0)
      throw new SdaiException (SdaiException.SY_ERR, getErrorText (SdaiException.SY_ERR), "createApplicationObject", "iso10303.sdai.SdaiIterator");
	}


  // These natRemoveCurrentMember...() native methods remove the current member of the EDM iterator identified by iterator_id from the underlying EDM aggregate.

  private synchronized native long natRemoveCurrentMemberAggr (long iterator_id);
  private synchronized native String natRemoveCurrentMemberBin (long iterator_id);
  private synchronized native short natRemoveCurrentMemberBool (long iterator_id);
  private synchronized native long natRemoveCurrentMemberInstance (long iterator_id);
  private synchronized native String natRemoveCurrentMemberEnum (long iterator_id);
  private synchronized native long natRemoveCurrentMemberInt (long iterator_id);
  private synchronized native short natRemoveCurrentMemberLog (long iterator_id);
  private synchronized native double natRemoveCurrentMemberReal (long iterator_id);
  private synchronized native void natRemoveCurrentMemberSelect (long iterator_id, Class<?> container_class, CSelectContainer select_container);
  private synchronized native String natRemoveCurrentMemberString (long iterator_id);
    

  // This native method unsets the current member of the iterator identified by iterator_id.

  private synchronized native void natUnsetValueCurrentMember (long iterator_id);


	public void unsetValueCurrentMember () throws SdaiException
  {
    // Unsets the current member's value in the native layer. Unlike removeCurrentMember, it needs
    // no type code.
    natUnsetValueCurrentMember (iterator_id);
    if ((SdaiException.error = getErrorCode ()) != 0)
  		throw new SdaiException (SdaiException.error, getErrorText (SdaiException.error), "unsetValueCurrentMember", "iso10303.sdai.SdaiIterator");
	}


  // This native method returns the EDM id of the base type of the domain of the attribute instance identified by instance_id.

  synchronized native long natGetDomainBaseId (long instance_id, long type_id) throws Exception;
}
