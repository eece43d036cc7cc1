/*
 * Checks that RdfMarshaller.toRdfStatements turns model statements into openrdf statements built
 * with a ValueFactory, one output per input and in the same order. The first test passes a list
 * holding a URI-valued statement, a null and a literal-valued statement, and walks the returned
 * Iterable into a list. The second test passes a null list.
 */
package com.telralix.index.base.rdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telralix.index.base.ModelBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.openrdf.model.Literal;
import org.openrdf.model.URI;
import org.openrdf.model.ValueFactory;
import org.openrdf.model.impl.ValueFactoryImpl;

public class RdfMarshallerTest {

    /**
     * One ValueFactoryImpl per test instance, handed to every marshaller call as the source of the
     * RDF terms.
     */
    private final ValueFactory factory = new ValueFactoryImpl();

    @Test
    public void toRdfStatementsKeepsOrderAndMapsValues() {
        final List<org.openrdf.model.Statement> rdf = new ArrayList<org.openrdf.model.Statement>();
        // The null entry between the two statements checks that a gap is kept in place rather than
        // skipped, so output position 1 must itself be null.
        for (final org.openrdf.model.Statement statement : RdfMarshaller.toRdfStatements(factory, Arrays.asList(
                ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"),
                        ModelBuilder.predicate("http://ex.org/p"), ModelBuilder.resource("http://ex.org/o")),
                null,
                ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"),
                        ModelBuilder.predicate("http://ex.org/q"), ModelBuilder.literal("text"))))) {
            rdf.add(statement);
        }

        assertEquals(3, rdf.size());
        assertEquals("http://ex.org/s", rdf.get(0).getSubject().stringValue());
        assertEquals("http://ex.org/p", rdf.get(0).getPredicate().stringValue());
        // A value made with ModelBuilder.resource must come back as an RDF URI, while the value
        // made with ModelBuilder.literal at index 2 must come back as a Literal.
        assertTrue(rdf.get(0).getObject() instanceof URI);
        assertEquals("http://ex.org/o", rdf.get(0).getObject().stringValue());
        assertNull(rdf.get(1));
        assertEquals("http://ex.org/q", rdf.get(2).getPredicate().stringValue());
        assertTrue(rdf.get(2).getObject() instanceof Literal);
        assertEquals("text", rdf.get(2).getObject().stringValue());
    }

    @Test
    public void toRdfStatementsOfNullIsEmpty() {
        // A null collection must give an empty iterable, not an exception.
        assertFalse(RdfMarshaller.toRdfStatements(factory, null).iterator().hasNext());
    }
}
