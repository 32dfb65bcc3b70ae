/*
 * Concrete info object made by its factory for the desktop build type. It keeps a connections Set
 * in a plain field and widens the inherited copy to carry relations over. The base copy runs
 * first. Then, when flags are non-zero and the source has SI_COM_CONNECTION, relative views are
 * built over the source's properties and this object's properties, and every source relative ID is
 * added to this object.
 */
package com.dranetor.sdk.plugin.deprecated_content.mdanalysis.internal;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.internal.AbstractSendableObject;
import com.dranetor.sdk.occa.infostore.internal.ObjectRelatives;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.mdanalysis.IMDAnalysis;

import java.util.Iterator;
import java.util.Set;

public class MDAnalysis extends AbstractSendableObject implements IMDAnalysis
{
    public MDAnalysis()
    {
    }
    
    public Set getCorporateCategories() throws SDKException
    {
    	return super.getCorporateCategories();
    }

    public Set getPersonalCategories() throws SDKException
    {
    	return super.getPersonalCategories();
    }
    
    /**
     * This field is separate from the property bag, and copy neither reads nor fills it.
     */
    public Set getConnections()
    {
    	return m_connections;
    }
    public void setConnections(Set connections)
    {
    	m_connections = connections;
    }
    public void copy(ISecuritySession session, IInfoObjects objHolder, ObjectID_Ex objID, IInfoObject source, int flags) throws SDKException
    {
    	super.copy(session, objHolder, objID, source, flags);
    	// Zero flags, or a source without the connection property, means a plain copy with no
    	// relatives carried over.
    	if( flags == 0 ||
    		source.properties().getProperty(MDAClientPropertyIDs.SI_COM_CONNECTION) == null )
    		return;

    	// copy the source's connection relatives onto this object
    	ObjectRelatives sourceOR = new ObjectRelatives();
    	String qObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_COM_CONNECTION);
    	String qAddObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_ADM_ADD_SI_COM_CONNECTION);
    	String qRemoveObjectName = IDHelper.idToName(MDAClientPropertyIDs.SI_ADM_DEL_SI_COM_CONNECTION);

    	// Both views get identical name and flag arguments, and both pass this object's isNew()
    	// rather than the source's.
    	sourceOR.initialize(source.properties(), qObjectName, qAddObjectName, qRemoveObjectName, null, null, false, true, false, isNew());

    	ObjectRelatives targetOR = new ObjectRelatives();
    	targetOR.initialize(properties(), qObjectName, qAddObjectName, qRemoveObjectName, null, null, false, true, false, isNew());

    	for(Iterator rids = sourceOR.iterator();rids.hasNext();)
    	{
    		Integer id = (Integer)rids.next();
    		targetOR.add(id);
    	}
    }
    
    private Set m_connections;
}
