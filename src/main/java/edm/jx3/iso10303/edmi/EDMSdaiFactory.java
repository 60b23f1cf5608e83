package edm.jx3.iso10303.edmi;

import edm.edom3.EDMModel;
import edm.edom3.EDMRepository;
import edm.edom3.exception.EdmiException;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SdaiRepository;

/**
 *  Provides a common interface for converting between the EDM
 *  model and repository objects and their SDAI counterparts.
 */

public interface EDMSdaiFactory
{
   /**
    * Each method maps between an EDM object and its SDAI counterpart. Failures are reported as
    * EdmiException.
    */
   public SdaiModel getSdaiModel( EDMModel edm_model )
          throws EdmiException;


   public EDMModel getEDMModel( SdaiModel sdai_model )
          throws EdmiException;


   /**
    * Returns every SDAI repository this factory exposes.
    */
   public SdaiRepository[] getSdaiRepositories()
          throws EdmiException;


   /**
    * Looks up an SDAI repository by name.
    */
   public SdaiRepository getSdaiRepository( String name )
          throws EdmiException;


   public SdaiRepository getSdaiRepository( EDMRepository edm_repository )
          throws EdmiException;


   public EDMRepository getEDMRepository( SdaiRepository sdai_repository )
          throws EdmiException;

} // EDMSdaiFactory
