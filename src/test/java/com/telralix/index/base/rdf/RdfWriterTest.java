/*
 * Round-trips a fixed pair of statements. RdfWriter.toTurtle or toXML writes them to a byte
 * buffer, and RdfParser reads the bytes back. The check passes only if writer and parser agree on
 * format, value kinds and statement order.
 */
package com.telralix.index.base.rdf;

import static com.telralix.index.base.rdf.RdfParserTest.assertUriAndLiteral;

import com.telralix.index.api.model.Statement;
import com.telralix.index.base.ModelBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RdfWriterTest {

    /**
     * These are the two statements that assertUriAndLiteral expects: s with p to the resource o,
     * and s with q to the literal "text".
     */
    private static final List<Statement> STATEMENTS = Arrays.asList(
            ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"), ModelBuilder.predicate("http://ex.org/p"),
                    ModelBuilder.resource("http://ex.org/o")),
            ModelBuilder.statement(ModelBuilder.resource("http://ex.org/s"), ModelBuilder.predicate("http://ex.org/q"),
                    ModelBuilder.literal("text")));

    @Test
    public void toTurtleReadsBackWithFromTurtle() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        RdfWriter.toTurtle(STATEMENTS, out);

        // Reading the bytes back through the parser, rather than comparing text, leaves the writer
        // free to choose any valid Turtle layout.
        assertUriAndLiteral(RdfParser.fromTurtle(new ByteArrayInputStream(out.toByteArray()), "http://ex.org/"),
                "http://ex.org/s");
    }

    @Test
    public void toXMLReadsBackWithFromXML() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        RdfWriter.toXML(STATEMENTS, out);

        // In the XML round trip, o must still come back as a Resource and "text" as a literal, so
        // value kinds must survive the XML form.
        assertUriAndLiteral(RdfParser.fromXML(new ByteArrayInputStream(out.toByteArray()), "http://ex.org/"),
                "http://ex.org/s");
    }
}
