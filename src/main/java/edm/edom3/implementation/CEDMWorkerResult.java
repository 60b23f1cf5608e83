/*
 * Collects the outcome of a worker operation. Warning, error and SDAI error counts live in a
 * native execution-result struct that workers hand to native calls through getNatResult, while
 * fatals and the validation error id are kept in Java fields. A value of -1 marks a count that has
 * not been reported.
 */
package edm.edom3.implementation;

import edm.edom3.EDMWorkerResult;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiExecutionResult;
import edm.edom3.util.EDMUtilities;

public class CEDMWorkerResult implements EDMWorkerResult
{
  /**
   * Passed by reference to native calls, so counts written there show through the getters
   * afterwards.
   */
  private tSdaiExecutionResult natResult = new tSdaiExecutionResult();

  protected tSdaiExecutionResult getNatResult()
  { return natResult; }

  private int fatals = -1;
  private int total = -1;
  private int infos = -1;
  private int lines = -1;
  private long validationErrorId = -1;

  /**
   * Errors and warnings start at -1, meaning not reported, while the SDAI error starts at 0.
   */
  public CEDMWorkerResult()
  { 
    natResult.nErrors = -1;
    natResult.nWarnings = -1;
    natResult.sdaiError = 0;
  }

  public int getWarnings()
  { return EDMUtilities.safetlyCastLongToInt(natResult.nWarnings); }

  public int getErrors()
  { 
    int res = 0;
    // Example: nErrors 3 with fatals -1 gives 3, and both at -1 gives 0, so an unreported count
    // never lowers the sum.
    if (natResult.nErrors > -1) 
	res += EDMUtilities.safetlyCastLongToInt(natResult.nErrors);
    if (fatals > -1) res += fatals;
    return res;
  }

  public int getFatals()
  { return fatals; }

  public int getSdaiError()
  { return EDMUtilities.safetlyCastLongToInt(natResult.sdaiError); }

  public int getInfos()
  { return infos; }

  public int getTotals()
  { return total; }

  public int getLines()
  { return lines; }

  public int getUserDefinedStatus()
  { return EDMUtilities.safetlyCastLongToInt(natResult.userDefinedStatus); }

  
  protected void setWarnings(int warnings)
  { natResult.nWarnings = warnings; }

  /**
   * Recoveries are stored as the native error count, so getErrors includes them.
   */
  protected void setRecoveries(int recs)
  { natResult.nErrors = recs; }

  protected void setFatals(int f)
  { fatals = f; }

  protected void setSdaiError(int e)
  { natResult.sdaiError = e; }

  public long getValidationErrorId()
  { return validationErrorId; }

  protected void setValidationErrorId(longRef err)
  { validationErrorId = err.value; }
}
