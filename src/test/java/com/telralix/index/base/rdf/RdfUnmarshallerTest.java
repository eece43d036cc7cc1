package com.telralix.index.base.rdf;

import static com.telralix.index.base.rdf.RdfParserTest.assertStatement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telralix.index.api.model.Statement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.impl.ValueFactoryImpl;

public class RdfUnmarshallerTest {

    @Test
    public void toIndexerStatementsKeepsStringsAndDropsContext() {
        final ValueFactory factory = new ValueFactoryImpl();
        final List<Statement> statements = new ArrayList<Statement>(RdfUnmarshaller.toIndexerStatements(Arrays.asList(
                factory.createStatement(factory.createURI("http://ex.org/s"), factory.createURI("http://ex.org/p"),
                        factory.createURI("http://ex.org/o"), factory.createURI("http://ex.org/g")),
                factory.createStatement(factory.createURI("http://ex.org/s"), factory.createURI("http://ex.org/q"),
                        factory.createLiteral("text")))));

        assertEquals(2, statements.size());
        assertStatement(statements.get(0), "http://ex.org/s", "http://ex.org/p", "http://ex.org/o", true);
        assertNull(statements.get(0).context());
        assertStatement(statements.get(1), "http://ex.org/s", "http://ex.org/q", "text", false);
    }
}
