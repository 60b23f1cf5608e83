/*
 * Pairs a session id with an entity name for an aggregate reached through dictionary data; without
 * a session the id is 0.
 */
package edm.jx3.iso10303.edmi;

public class CAggrDictionaryData {

   public CAggrDictionaryData (long current_session, String current_name) {
      session_id  = current_session;
      entity_name = current_name;
   }
 
   public CAggrDictionaryData (String current_name) {
      session_id  = 0;
      entity_name = current_name;
   }
 
   long   session_id  = 0;
   String entity_name = null;
}
