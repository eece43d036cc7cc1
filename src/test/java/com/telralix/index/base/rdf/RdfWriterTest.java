package com.telralix.index.base.rdf;

import static com.telralix.index.base.rdf.RdfParserTest.assertStatement;
import static org.junit.Assert.assertEquals;

import com.telralix.index.api.model.Statement;
import com.telralix.index.base.ModelBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RdfWriterTest {

    private static final List<Statement> STATEMENTS = Arrays.asList(
            ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"), ModelBuilder.predicate("http://ex.org/p"),
                    ModelBuilder.resource("http://ex.org/o")),
            ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"), ModelBuilder.predicate("http://ex.org/q"),
                    ModelBuilder.literal("text")));

    /** Checks that the statements read back are the ones written. */
    private static void assertReadBack(final List<Statement> statements) {
        assertEquals(2, statements.size());
        assertStatement(statements.get(0), "http://ex.org/s", "http://ex.org/p", "http://ex.org/o", true);
        assertStatement(statements.get(1), "http://ex.org/s", "http://ex.org/q", "text", false);
    }

    @Test
    public void toTurtleReadsBackWithFromTurtle() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        RdfWriter.toTurtle(STATEMENTS, out);

        assertReadBack(new ArrayList<Statement>(
                RdfParser.fromTurtle(new ByteArrayInputStream(out.toByteArray()), "http://ex.org/")));
    }

    @Test
    public void toXMLReadsBackWithFromXML() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        RdfWriter.toXML(STATEMENTS, out);

        assertReadBack(new ArrayList<Statement>(
                RdfParser.fromXML(new ByteArrayInputStream(out.toByteArray()), "http://ex.org/")));
    }
}
