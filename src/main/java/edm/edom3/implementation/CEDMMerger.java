/*
 * Converts one or more source models into a single target model with one native call. execute runs
 * prepare, which checks that the target is a model of the same LOCAL/REMOTE kind as the context,
 * falls back to the inherited single m_source when no source list was set, and builds the dotted
 * name list. doMerge then packs the sources and the target into descriptor arrays and sends them
 * with the schema map name, options and the inherited remoteArgs. The native result lands in
 * m_result, so prepare must run before doMerge.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMMerger;
import edm.edom3.EDMModel;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiSourceOrTarget;

public final class CEDMMerger extends CEDMWorker implements EDMMerger {

	public CEDMMerger(EDMContext context) throws EdmiException {
		super(context);
	}
	
	// comma separated list of repository.model names of the sources
	private String sourceModelNames = null;
	
	/**
	 * Source models; with a single source this is an array of one EDMModel.
	 */
	private EDMModel[] m_sourceModels = null;

	@Override
	public EDMModel[] getSourceModels() throws EdmiException {
		return m_sourceModels;
	}
	
	@Override
	public void setSourceModels(EDMModel[] models) throws EdmiException {
		// A null array is accepted and stored as is. prepare then treats it like an empty list and
		// falls back to m_source.
		if (models != null) {
			for (int i=0; i<models.length; i++) {
				// Every model must match the context's kind. One mismatch rejects the whole array
				// and keeps the previous sources.
				if (models[i].isLocal() != getContext().isLocal()) {
					throw new EdmiException("Merger and models must have same cotext type REMOTE/LOCAL");
				}
			}
		}
		m_sourceModels = models;
	}

	private String schemaMapName = null;
	
	@Override
	public void setSchemaMapName(String name) {
		schemaMapName = name;
	}

	@Override
	public String getSchemaMapName() {
		return schemaMapName;
	}

	
	private tSdaiSourceOrTarget[] getSources() throws EdmiException {
		// Builds one descriptor per source model, in the order of m_sourceModels. It relies on
		// prepare having filled that field.
		tSdaiSourceOrTarget[] source = new tSdaiSourceOrTarget[m_sourceModels.length];

		for (int i=0; i<source.length; i++) {
			source[i] = new tSdaiSourceOrTarget();
			source[i].repositoryName = m_sourceModels[i].getRepository().getName();
			source[i].modelName = m_sourceModels[i].getName();
			// model flag
			source[i].options |= 0x10000L;
		}
		return source;
	}
		
	private tSdaiSourceOrTarget[] getTargets() throws EdmiException {
		// Builds exactly one descriptor, so the loop body runs once, from m_target checked in
		// prepare.
		tSdaiSourceOrTarget[] target = new tSdaiSourceOrTarget[1];

		for (int i=0; i<target.length; i++) {
			target[i] = new tSdaiSourceOrTarget();
			target[i].repositoryName = m_target.asModel().getRepository().getName();
			target[i].modelName = m_target.asModel().getName();
			// model flag
			target[i].options |= 0x10000L;
		}
		return target;
	}

	private void doMerge() throws EdmiException {
		// getSources and getTargets build fresh arrays on each call. Each count and its array
		// therefore match in length.
		getRCN().nlRemoteConvertModelsEx(
				getSources().length, getSources(), getSchemaMapName(), 
				getTargets().length, getTargets(), 
				remoteArgs.getSdaiFileMappings().length, remoteArgs.getSdaiFileMappings(),
				remoteArgs.arguments.length, remoteArgs.arguments, 
				getOptions(), 
				getNatLogDescription(),
				m_result.getNatResult(), 
				remoteArgs.extensionArgs, 
				remoteArgs.edmInvocationId);
	}
	
	private void prepare() throws EdmiException {
    	if (m_target == null) {
    		throw new EdmiException("No target specified");
    	}
    	
    	// The target checks run before the source checks, so a bad target is reported even when
    	// sources are also missing.
    	if (m_target.isModel() == false) {
    		throw new EdmiException("Illegal target type");
    	}
    	// if this is local, then target must be local.
    	if (getContext().isLocal()) {
        	if (m_target.asModel().isRemote()) {
        		throw new EdmiException("Target must be LOCAL in LOCAL merger");
        	}
    	} else if (m_target.asModel().isLocal()) {
    		throw new EdmiException("Target must be REMOTE in REMOTE merger");
    	}
    	// With no explicit source list, the single m_source is wrapped in a one-element array.
    	// Going through setSourceModels applies the same LOCAL/REMOTE check.
    	if ((m_sourceModels == null) || (m_sourceModels.length == 0)) {
        	if (m_source == null) {
        		throw new EdmiException("No source specified");
        	}
	    	if (m_source.isModel() == false) {
	    		throw new EdmiException("Illegal source type");
	    	}
	    	EDMModel[] one = new EDMModel[1];
	    	one[0] = m_source.asModel();
	    	this.setSourceModels(one);
    	}
		
		// For example, models m1 in repository A and m2 in repository B give "A.m1,B.m2".
		sourceModelNames = "";
		for (int i=0; i<m_sourceModels.length; i++) {
			EDMModel model = m_sourceModels[i];
			if (i > 0) {
				sourceModelNames += ",";
			}
			sourceModelNames += model.getRepository().getName() + "." + model.getName();
		}
		// This is reached only after every check has passed.
		initRemoteResult();
	}

	/**
	 * The order matters: getSources dereferences m_sourceModels, which prepare guarantees is set.
	 */
	public void execute() throws EdmiException {
		prepare();
		doMerge();
	}
}
