/*
 * Common base of users and groups: create, delete, equality between two of them, and which of the
 * two kinds this is.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMUserOrGroup extends EDMData
{
	void create() throws EdmiException;
	boolean isUser();
	boolean isGroup();
	void delete() throws EdmiException;
	boolean equals(EDMUserOrGroup right) throws EdmiException;
}
