package com.telralix.index.base.rdf;

import com.telralix.index.api.model.Statement;

import java.io.OutputStream;
import java.util.Collection;

import org.openrdf.model.impl.ValueFactoryImpl;
import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFWriter;
import org.openrdf.rio.Rio;

/**
 * A class capable of writing {@link Statement} objects. This class leverages the Sesame RDF library to handle the
 * complexities of these operations.
 */
public class RdfWriter {

    /**
     * The default private constructor for this class.
     */
    private RdfWriter() {
        // do nothing.
    }

    /**
     * Writes the {@link Statement} objects passed to this method to the output stream specified. This method leverages
     * the Turtle format writer.
     * 
     * @param statements
     *            The statements to convert to a byte stream.
     * @param outputStream
     *            The output stream to write the RDF data.
     * @throws Exception
     *             When there is a fatal error writing the statements to the output stream.
     */
    public static void toTurtle(final Collection<Statement> statements,
                                                  final OutputStream outputStream) throws Exception {
        // These checks hold only with -ea. Without them, a null collection fails at the loop with
        // a NullPointerException.
        assert statements != null : "Statements must be specified (cannot be null)";
        assert outputStream != null : "Output stream must be specified (cannot be null)";

        // Initialize the RDF handler to write statements
        final RDFWriter rdfWriter = Rio.createWriter(RDFFormat.TURTLE, outputStream);

        // Handle the RDF data.
        rdfWriter.startRDF();
        // A new ValueFactoryImpl is created for every statement. A null entry is passed to
        // handleStatement as null.
        for (final Statement statement : statements) {
            rdfWriter.handleStatement(RdfMarshaller.toRdfStatement(new ValueFactoryImpl(), statement));
        }
        // endRDF completes the document, so it must follow every statement. If handleStatement
        // throws, it is skipped and the output is left incomplete. The stream stays open for the
        // caller to close.
        rdfWriter.endRDF();
    }

    /**
     * Writes the {@link Statement} objects passed to this method to the output stream specified. This method leverages
     * the RDF/XML format writer.
     * 
     * @param statements
     *            The statements to convert to a byte stream.
     * @param outputStream
     *            The output stream to write the RDF data.
     * @throws Exception
     *             When there is a fatal error writing the statements to the output stream.
     */
    public static void toXML(final Collection<Statement> statements,
                                               final OutputStream outputStream) throws Exception {
        assert statements != null : "Statements must be specified (cannot be null)";
        assert outputStream != null : "Output stream must be specified (cannot be null)";

        // Initialize the RDF handler to write statements
        final RDFWriter rdfWriter = Rio.createWriter(RDFFormat.RDFXML, outputStream);

        // Handle the RDF data.
        rdfWriter.startRDF();
        // This has the same rules as toTurtle, with one factory per statement and null entries
        // passed on as null.
        for (final Statement statement : statements) {
            rdfWriter.handleStatement(RdfMarshaller.toRdfStatement(new ValueFactoryImpl(), statement));
        }
        // This must run last to complete the RDF/XML document, and the caller still owns the
        // stream.
        rdfWriter.endRDF();
    }
}
