/*
 * Builds each plug-in from its factory the way the platform would, then puts it through a short
 * scripted use. start asks a factory for its desktop build and initializes it with empty anonymous
 * session and info-store objects. relate writes a list of ids into a named relation of a property
 * bag. main takes the plug-ins one after another, each in its own object with nothing shared
 * between them. It writes values through setters or straight into properties and prints what the
 * getters give back. The test classes import start and relate, so a change to either reaches every
 * test.
 */
package com.dranetor.sdk.plugin.deprecated_content.example;

import com.dranetor.enterprise.ocaframework.idl.OCA.OCAi.ObjectID_Ex;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.internal.AbstractInfoObject;
import com.dranetor.sdk.occa.infostore.internal.ObjectRelatives;
import com.dranetor.sdk.occa.pluginmgr.IPluginFactory;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.plugin.deprecated_content.MDAClientPropertyIDs;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.ICommonConnection;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameter;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.IConnectionParameters;
import com.dranetor.sdk.plugin.deprecated_content.commonconnection.internal.CommonConnectionFactory;
import com.dranetor.sdk.plugin.deprecated_content.customgroup.CustomGroup;
import com.dranetor.sdk.plugin.deprecated_content.customgroup.internal.CustomGroupFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.DfNativeType;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.IDfNativeInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal.BaseInfoObject;
import com.dranetor.sdk.plugin.deprecated_content.df.nativeconnection.internal.DfNativeInfoObjectFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.params.IParameters;
import com.dranetor.sdk.plugin.deprecated_content.df.params.internal.ParametersFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.ITableStatistics;
import com.dranetor.sdk.plugin.deprecated_content.df.statistics.internal.TableStatisticsFactory;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.IConnectorConfiguration;
import com.dranetor.sdk.plugin.deprecated_content.df.wrapper.internal.ConnectorConfigurationFactory;
import com.dranetor.sdk.plugin.deprecated_content.mdanalysis.IMDAnalysis;
import com.dranetor.sdk.plugin.deprecated_content.mdanalysis.internal.MDAnalysisFactory;
import com.dranetor.sdk.plugin.deprecated_content.pquery.PersistenceQuery;
import com.dranetor.sdk.plugin.deprecated_content.pquery.QueryTypeEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.SerializationTypeEnum;
import com.dranetor.sdk.plugin.deprecated_content.pquery.internal.PersistenceQueryFactory;
import com.dranetor.sdk.properties.IProperties;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Properties;

/**
 * Plays the platform's part for the eight plug-ins: makes each through its factory, initializes
 * it, stores what the platform would store, and prints what the plug-in's own methods return.
 */
public class PlatformExample {

    /**
     * Makes the "desktop" plug-in of factory and initializes it, as the platform does.
     */
    @SuppressWarnings("unchecked")
    public static <T> T start(IPluginFactory factory) throws SDKException {
        // Only the "desktop" build is requested; PluginFactoriesTest shows the factories refuse
        // "web" with SDKException.PluginNotFound. A plug-in that is not an AbstractInfoObject
        // fails here with ClassCastException.
        AbstractInfoObject plugin = (AbstractInfoObject) factory.makePlugin("desktop");
        // Once this returns, the defaults that CommonConnectionTest reads are in place, such as
        // SI_APPLICATION_OBJECT being TRUE and SI_SERVER being empty.
        plugin.initialize(new ISecuritySession() {
        }, new IInfoObjects() {
        }, new ObjectID_Ex(), (short) 0);
        // Unchecked cast: T is inferred from the caller's assignment, so the same helper can
        // return ICommonConnection, CustomGroup or a concrete class such as MDAnalysis. A wrong
        // target type only shows up as ClassCastException where the result is assigned.
        return (T) plugin;
    }

    /**
     * Links ids through the named relation of properties, as the platform stores a relation.
     */
    public static void relate(IProperties properties, Integer relationID, Integer... ids) {
        ObjectRelatives relatives = new ObjectRelatives();
        // The numeric relation id is turned into the property name the relation is stored under.
        relatives.initialize(properties, MDAClientPropertyIDs.idToName(relationID), null, null, null, null, false,
                true, false, true);
        // Ids are added in the order given, and getRelationIds reports them in that order;
        // relate(props, id, 101, 102) reads back as [101, 102].
        for (Integer id : ids) {
            relatives.add(id);
        }
    }

    public static void main(String[] args) throws Exception {
        // Each add goes through its own getParameters result. CommonConnectionTest shows that what
        // is added through one result is read back through the next, and that only types 0 to 2
        // are accepted.
        ICommonConnection connection = start(new CommonConnectionFactory());
        connection.getParameters().add("server", IConnectionParameter.CeConnectionParameterType.STRING_TYPE, "localhost");
        connection.getParameters().add("port", IConnectionParameter.CeConnectionParameterType.INTEGER_TYPE, "6400");
        IConnectionParameters parameters = connection.getParameters();
        // For the two adds above, this prints server with type 1 and port with type 2.
        // CommonConnectionTest ties those numbers to STRING_TYPE and INTEGER_TYPE.
        for (int i = 0; i < parameters.size(); i++) {
            IConnectionParameter parameter = (IConnectionParameter) parameters.get(i);
            System.out.println("Common connection parameter: " + parameter.getName() + " (type "
                    + parameter.getType() + ") = " + parameter.getValue());
        }

        CustomGroup group = start(new CustomGroupFactory());
        // No setters are used here: the three values go straight into the properties and the
        // getters read them back. CustomGroupImplTest shows that absent values read as "" and
        // false.
        group.properties().setProperty(MDAClientPropertyIDs.SI_DIMENSION, "Region");
        group.properties().setProperty(MDAClientPropertyIDs.SI_VALUE, "Europe");
        group.properties().setProperty(MDAClientPropertyIDs.SI_SHARED, Boolean.TRUE);
        System.out.println("Custom group: dimension " + group.getDimension() + ", value " + group.getValue()
                + ", shared " + group.getShared());

        IDfNativeInfoObject dataSource = start(new DfNativeInfoObjectFactory());
        dataSource.setType(DfNativeType.XML);
        // The content is passed in as a ByteArrayOutputStream and read back through readAllBytes.
        // Both ends use UTF-8, so the printed text matches. A later setFrsContent replaces this
        // content rather than appending to it.
        ByteArrayOutputStream frs = new ByteArrayOutputStream();
        frs.write("<datasource name=\"sales\"/>".getBytes(StandardCharsets.UTF_8));
        dataSource.setFrsContent(frs);
        System.out.println("Data federator data source: type " + dataSource.getType() + ", content "
                + new String(dataSource.getFrsContent().readAllBytes(), StandardCharsets.UTF_8));

        IParameters dfsParameters = start(new ParametersFactory());
        // The definition bag must exist before values are set, and a version must be set before
        // rows are listed. ParametersTest shows that without the bag setParameterValue returns
        // false, and without a version getParameters returns null.
        dfsParameters.properties().addProperties(IParameters.SI_PARAMETERS_DEFINITION);
        dfsParameters.setVersion(3);
        dfsParameters.setParameterValue("timeout", "30");
        dfsParameters.setParameterValue("locale", "en");
        // Each row is {name, value, version} in the order names were first set. This prints
        // timeout = 30 (version 3), then locale = en (version 3).
        for (String[] row : dfsParameters.getParameters()) {
            System.out.println("DFS parameter: " + row[0] + " = " + row[1] + " (version " + row[2] + ")");
        }

        // Four plain strings are stored and read back unchanged. Until setTableStatistics is
        // called, getTableStatistics gives null.
        ITableStatistics statistics = start(new TableStatisticsFactory());
        statistics.setCatalogName("sales");
        statistics.setSchemaName("public");
        statistics.setTableName("orders");
        statistics.setTableStatistics("rows=1200");
        System.out.println("DFS table statistics: " + statistics.getCatalogName() + "." + statistics.getSchemaName()
                + "." + statistics.getTableName() + " " + statistics.getTableStatistics());

        IConnectorConfiguration configuration = start(new ConnectorConfigurationFactory());
        // The definition is not stored as given. Unless encryption is switched off by the system
        // property ConnectorConfigurationTest sets, the stored value differs from the text and
        // getConnectorDefinition turns it back. So the "stored" and "read" halves of the first
        // line printed below differ.
        configuration.setConnectorDefinition("<connector driver=\"jdbc\"/>");
        Properties connectorProperties = new Properties();
        connectorProperties.setProperty("user", "reporter");
        configuration.setConnectorProperties(connectorProperties);
        // Reading an unset definition version throws SDKException.UnexpectedValue, and so does
        // setting a negative one. setDefinitionVersion therefore has to come before the getter in
        // the print below.
        configuration.setReferenceTimestamp(Timestamp.valueOf("2026-12-01 08:00:00"));
        configuration.setDefinitionVersion(2);
        System.out.println("DFS connector configuration: stored "
                + configuration.properties().getProperty(IConnectorConfiguration.SI_CONNECTOR_DEFINITION).getValue()
                + ", read " + configuration.getConnectorDefinition());
        System.out.println("DFS connector configuration: properties " + configuration.getConnectorProperties()
                + ", reference " + configuration.getReferenceTimestamp() + ", definition version "
                + configuration.getDefinitionVersion());

        IMDAnalysis analysis = start(new MDAnalysisFactory());
        // Gives the original analysis a connection relation holding ids 101 and 102.
        relate(analysis.properties(), MDAClientPropertyIDs.SI_COM_CONNECTION, 101, 102);
        // The copy below passes the original as source with a final argument of 1. MDAnalysisTest
        // shows that this carries the connection relation over, while 0 leaves it absent. The copy
        // starts empty, so this prints [101, 102].
        IMDAnalysis analysisCopy = start(new MDAnalysisFactory());
        ((AbstractInfoObject) analysisCopy).copy(null, null, new ObjectID_Ex(), analysis, 1);
        System.out.println("MD analysis copy: connections " + BaseInfoObject.getRelationIds(
                analysisCopy.properties().getProperties(MDAClientPropertyIDs.SI_COM_CONNECTION)));

        PersistenceQuery query = start(new PersistenceQueryFactory());
        IProperties stored = query.properties();
        // The common query content is a plain string property. The rest lives in nested bags made
        // by addProperties, mostly as SI_TYPE and SI_VALUE pairs.
        stored.setProperty(MDAClientPropertyIDs.SI_SHARE_SETTINGS, "<query kind=\"common\"/>");
        IProperties connectionBag = stored.addProperties(MDAClientPropertyIDs.SI_CONNECTION);
        connectionBag.setProperty(MDAClientPropertyIDs.SI_TYPE, "Relational");
        connectionBag.setProperty(MDAClientPropertyIDs.SI_VALUE, "<connection name=\"sales\"/>");
        connectionBag.setProperty(MDAClientPropertyIDs.SI_IS_REFERENCE, Boolean.TRUE);
        stored.addProperties(MDAClientPropertyIDs.SI_METADATA).setProperty(MDAClientPropertyIDs.SI_CREATOR, "WebI");
        // SI_QUERIES holds one sub-bag per transitional query, here under the key "1". The print
        // below asks for it with QueryTypeEnum.BROWSER.
        IProperties browserQuery = stored.addProperties(MDAClientPropertyIDs.SI_QUERIES).addProperties("1");
        browserQuery.setProperty(MDAClientPropertyIDs.SI_TYPE, "browser");
        browserQuery.setProperty(MDAClientPropertyIDs.SI_VALUE, "<query kind=\"browser\"/>");
        // The additional state is stored with its serialization type. It is read back by passing
        // SerializationTypeEnum.XML.getType().
        IProperties state = stored.addProperties(MDAClientPropertyIDs.SI_ADDITIONAL_STATE);
        state.setProperty(MDAClientPropertyIDs.SI_TYPE, "XML");
        state.setProperty(MDAClientPropertyIDs.SI_VALUE, "<state/>");
        System.out.println("Persistence query: " + query.getConnectionType() + " connection "
                + query.getConnectionContent() + " (referenced " + query.isReferencedConnection() + "), creator "
                + query.getCreator());
        System.out.println("Persistence query: common " + query.getCommonQueryContent() + ", browser "
                + query.getTransitionalQueryContent(QueryTypeEnum.BROWSER) + ", state "
                + query.getAdditionalState(SerializationTypeEnum.XML.getType()));
    }
}
