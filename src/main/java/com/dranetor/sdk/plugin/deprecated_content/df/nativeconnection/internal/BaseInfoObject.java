package com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal;

import com.dranetor.celib.properties.IDHelper;
import com.dranetor.celib.properties.Property;
import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.enterprise.ocaframework.PropertyIDs;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.properties.IProperties;
import com.dranetor.sdk.properties.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class BaseInfoObject extends AbstractInfoObject
{

	
	private static final long serialVersionUID = 1802199483736051124L;
	
	
	/**
	 * Get the relation ids from a properties object.
	 * 
	 * @param relationProperties
	 *            the relation properties object.
	 * @return the ids of the objects linked by the relation.
	 */
	public static Collection<Integer> getRelationIds(
			IProperties relationProperties)
	{
		// A relation bag holds SI_TOTAL plus one item per linked id, and every key other than
		// SI_TOTAL is read as a linked id. When the total is zero or less, the result is an
		// immutable empty list.
		Collection<Integer> result = null;

		IProperty totalProperty = relationProperties
				.getProperty(PropertyIDs.SI_TOTAL);
		// SI_TOTAL must be present, or this dereferences null.
		Integer total = (Integer) totalProperty.getValue();
		if (total.intValue() > 0)
		{
			result = new ArrayList<Integer>(total.intValue());
			for (Iterator<?> i = relationProperties.keySet().iterator(); i
					.hasNext();)
			{
				Integer key = (Integer) i.next();
				if (!PropertyIDs.SI_TOTAL.equals(key))
				{
					IProperty p = relationProperties.getProperty(key);
					Integer id = (Integer) p.getValue();
					result.add(id);
				}
			}
		}
		if (result == null)
		{
			result = Collections.emptyList();
		}
		return result;
	}

	/**
	 * Removes all relations from a relation object.
	 * 
	 * @param properties
	 *            a relation object.
	 * 
	 * @return the number of removed properties.
	 */
	public static int removeAllRelation(IProperties properties)
	{
		int nb = 0;
		// SI_TOTAL is kept and not updated, so callers must reset it themselves.
		for (Iterator<?> i = properties.keySet().iterator(); i.hasNext();)
		{
			Integer key = (Integer) i.next();
			if (!PropertyIDs.SI_TOTAL.equals(key))
			{
				i.remove();
				nb += 1;
			}
		}
		return nb;
	}

	/**
	 * Sets the relation with the given ID of an object to a list of relatives.
	 * 
	 * @param infoObject
	 *            the object.
	 * @param propertyId
	 *            the relation ID.
	 * @param linkedObjectIDs
	 *            the list of relations.
	 * @param replaceExistingLinks
	 *            indicates if all existing relations should be removed from the
	 *            object. If set to <code>false</code>, all linked objects ids
	 *            are added to the existing ones.
	 * @throws IllegalStateException
	 *             if the relation can't be found in the properties of the
	 *             object.
	 * @see #setRelation(Integer, Collection, boolean)
	 */
	public static void setRelation(IInfoObject infoObject, Integer propertyId,
			Collection<Integer> linkedObjectIDs, boolean replaceExistingLinks)
	{
		IProperty relationProperty = infoObject.properties().getProperty(
				propertyId);
		if (relationProperty == null)
		{
			throw new IllegalStateException("Missing relation "
					+ IDHelper.idToName(propertyId));
		}

		// Nothing changes when links are only being added and none are given.
		if (replaceExistingLinks || !(linkedObjectIDs == null || linkedObjectIDs.isEmpty()))
		{
			IProperties relationProperties = (IProperties) relationProperty
					.getValue();
			IProperty totalProperty = relationProperties
					.getProperty(PropertyIDs.SI_TOTAL);
			int size = ((Integer) totalProperty.getValue()).intValue();
			Collection<Integer> oldLinks = Collections.emptyList();
			// When replacing a non-empty relation, new items are numbered from 1. Otherwise they
			// continue after the current total, and ids already linked are skipped.
			if (replaceExistingLinks && size != 0)
			{
				removeAllRelation(relationProperties);
				size = 0;
			} else
			{
				oldLinks = getRelationIds(relationProperties);
			}
			if (linkedObjectIDs != null)
			{
				for (Integer id : linkedObjectIDs)
				{
					if (!oldLinks.contains(id))
					{
						size += 1;
						// With a total of 2 and new ids [7, 9], items "3" to 7 and "4" to 9 are
						// added and the total becomes 4. Duplicates inside linkedObjectIDs are
						// each added, because oldLinks is not updated here.
						relationProperties.add(Integer.toString(size), id, 0);
					}
				}
			}
			totalProperty.setValue(size);
		}
	}

	
	/**
	 * Returns the relation with the given ID.
	 * 
	 * @param propertyId
	 *            the ID of the relation.
	 * @return A <code>Collection&lt;Integer&gt;</code> of the ids of the related
	 *         objects.
	 * @see #setRelation(Integer, Collection, boolean)
	 */
	protected Collection<Integer> getRelation(Integer propertyId)
	{
		// The relation property must already exist on this object.
		IProperty property = getProperty(propertyId);
		IProperties relationProperties = (IProperties) property.getValue();
		return getRelationIds(relationProperties);
	}

	/**
	 * Sets the relation with the given ID to the given list of related ids.
	 * 
	 * @param propertyId
	 *            the ID of the relation.
	 * @param linkedObjectIDs
	 *            the list of the ids of the related objects.
	 * @param replaceExistingLinks
	 *            indicates if the existing relations should be replaced.
	 */
	protected void setRelation(Integer propertyId,
			Collection<Integer> linkedObjectIDs, boolean replaceExistingLinks)
	{
		setRelation(this, propertyId, linkedObjectIDs, replaceExistingLinks);
	}

	/**
	 * This method is used for creating a relation bag in the info object.
	 * 
	 * @param propertyId
	 *            the id of the relation property.
	 * @param linkedObjectIDs
	 *            the list of ids to relate to the info object, if
	 *            <code>null</code>, an empty relation set is created.
	 * @return the property bag associated to the specified relation.
	 */
	protected PropertyBag createRelationalBag(Integer propertyId, Collection<Integer> linkedObjectIDs)
	{
		// This relies on properties() being a PropertyBag. Items are named "1" to "n" and SI_TOTAL
		// is set to n.
		PropertyBag mainBag = (PropertyBag) properties();
		Property property = mainBag.addPropertyBag(propertyId, null);
		PropertyBag relationBag = property.getPropertyBag();
		int size = (linkedObjectIDs == null) ? 0 : linkedObjectIDs.size();
		relationBag.addItem(PropertyIDs.SI_TOTAL, size, 0);

		// Items are numbered in the iteration order of the given collection,
		// so pass a List when the original order must be kept.
		if (size > 0)
		{
			int i = 1;
			for (Integer id : linkedObjectIDs)
			{
				relationBag.addItem(Integer.toString(i++), id, 0);
			}
		}

		return relationBag;
	}

	/**
	 * Removes all these relations for an object.
	 * 
	 * @param propertyId
	 *            property id of the object.
	 * @param linksToDelete
	 *            a list of the ids of the info objects which correspond to the
	 *            related objects to remove
	 */
	protected void deleteRelations(Integer propertyId, Collection<Integer> linksToDelete) {
		// The remaining ids are written back with replacement, so they are renumbered from 1.
		Collection<Integer> currentLinks = getRelation(propertyId);
		currentLinks.removeAll(linksToDelete);
		setRelation(propertyId, currentLinks, true);
	}


	/**
	 * Removes all the relations available for this object.
	 * 
	 * @param propertyId
	 *            the property id of the object.
	 */
	protected void deleteAllRelations(Integer propertyId)
	{
		IProperty relationProperty = properties().getProperty(
				propertyId);
		IProperties relationProperties = (IProperties) relationProperty
				.getValue();
		// removeAllRelation keeps SI_TOTAL, so it is reset to 0 here.
		removeAllRelation(relationProperties);
		relationProperties.setProperty(PropertyIDs.SI_TOTAL, 0);
	}

}
