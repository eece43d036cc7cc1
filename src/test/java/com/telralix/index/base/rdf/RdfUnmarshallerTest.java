/*
 * Checks that RdfUnmarshaller.toIndexerStatements turns openrdf statements into model Statements.
 * It reuses RdfParserTest's two-statement check, so the output must match what the parsers give.
 */
package com.telralix.index.base.rdf;

import static com.telralix.index.base.rdf.RdfParserTest.assertUriAndLiteral;
import static org.junit.Assert.assertNull;

import com.telralix.index.api.model.Statement;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.impl.ValueFactoryImpl;

public class RdfUnmarshallerTest {

    @Test
    public void toIndexerStatementsKeepsStringsAndDropsContext() {
        final ValueFactory factory = new ValueFactoryImpl();
        final Collection<Statement> statements = RdfUnmarshaller.toIndexerStatements(Arrays.asList(
                factory.createStatement(factory.createURI("http://ex.org/s"), factory.createURI("http://ex.org/p"),
                        factory.createURI("http://ex.org/o"), factory.createURI("http://ex.org/g")),
                factory.createStatement(factory.createURI("http://ex.org/s"), factory.createURI("http://ex.org/q"),
                        factory.createLiteral("text"))));

        assertUriAndLiteral(statements, "http://ex.org/s");
        // iterator().next() is the first statement, the one that had a context.
        assertNull(statements.iterator().next().context());
    }
}
