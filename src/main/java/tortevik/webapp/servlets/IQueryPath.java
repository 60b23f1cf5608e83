/*
 * Declares getter and setter pairs for a query's model and repository names, option bits, function
 * and schema names, post-processor and body type.
 */
package tortevik.webapp.servlets;

public interface IQueryPath
{

  public String getModelName();

  public void setModelName(String modelName);

  public String getRepositoryName();

  public void setRepositoryName(String repositoryName);

  public long getQueryOptions();

  public void setQueryOptions(long queryOptions);

  public String getQueryFunctionName();

  public void setQueryFunctionName(String queryFunctionName);

  public String getQuerySchemaName();

  public void setQuerySchemaName(String querySchemaName);

  public String getPostProcessor();

  public void setPostProcessor(String postProcessor);

  public String getBodyType();

  public void setBodyType(String bodyType);

}
