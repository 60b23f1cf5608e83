/*
 * Array form of an aggregate instance. It builds on the ordered-collection base and adds
 * index-based tests and unsetting of array slots through two native JNI calls, plus an iterator
 * tagged as an array.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ArrayInstance;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;

public class CArrayInstance extends COrderedCollection implements ArrayInstance {

   /**
    * The cast selects the constructor that takes application data and passes none.
    */
   public CArrayInstance (long array_id) {
      super (array_id, (CAggrApplicationData) null);

   }
   public CArrayInstance (long array_id, CAggrApplicationData appl_data) {
      super (array_id, appl_data);
   }
 
   public CArrayInstance (long array_id, CAggrDictionaryData dict_data) {
      super (array_id, dict_data);
   }

   public SdaiIterator createIterator() throws SdaiException {
      try {
	 return new CSdaiIterator(this, "ARRAY");
	 } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "createIterator", "ArrayInstance");
      }
   }
	
   /**
    * Only a native result of exactly 1 counts as set; 0 and any other value give false. Native
    * exceptions become SdaiException.
    */
   public boolean testByIndex(int index) throws SdaiException {
      try {
	 short has_value = natTestByIndex (aggr_id, index);
	 if (has_value != (short) 1)
	    return false;
	 else
	    return true;
      } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "testByIndex", "ArrayInstance");
      }
   }

   public void unsetValueByIndex(int index) throws SdaiException {
      try {
	 natUnsetValueByIndex(aggr_id, index);
      } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "unsetValueByIndex", "ArrayInstance");
      }
   }
	
     // Native functions (jni)
   private native synchronized short natTestByIndex(long aggregate_id, int index) throws Exception;
   /**
    * Both natives are synchronized on this instance, so index tests and unsets on one array do not
    * run at the same time.
    */
   private native synchronized void natUnsetValueByIndex (long aggregate_id, int index) throws Exception;
}
