/*
 * Exercises the resource DAO round trip for one data owner. Two attachments are stored under the
 * same alias, and the second is expected to replace the first. The test then reads the resource
 * back from the database, checks its bytes, content type, file name and URL, and removes it.
 * Everything runs inside the base class's transaction, which is rolled back afterwards.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Resource;
import com.solnotor.compassdb.helper.ResourceType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Blob;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.persistence.NoResultException;

import org.junit.Test;

public class ResourceDaoTest extends PersistenceTestBase {

    /**
     * Writes the text as UTF-8 to a temp file and returns a DataHandler backed by that file. The
     * file is kept until the JVM exits.
     */
    private static DataHandler textFile(String text) throws Exception {
        File file = File.createTempFile("logo", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new DataHandler(new FileDataSource(file));
    }

    @Test
    public void storesReplacesReadsAndRemovesAttachmentUnderAlias() throws Exception {
        DataOwner owner = owner("Acme");
        String alias = ResourceType.LogoImage.getName();
        ResourceDao.persistAttachment(em, textFile("first"), "a.txt", alias, "http://localhost/a", owner);
        // Reuses the alias, so the reads below must see "second", b.txt and the /b URL rather than
        // the first attachment.
        ResourceDao.persistAttachment(em, textFile("second"), "b.txt", alias, "http://localhost/b", owner);
        // Flushes and clears the context, then reloads the owner, so the lookups that follow hit
        // the database and not cached instances.
        reread();
        owner = DataOwnerDao.getDataOwner(em, owner.getId());

        Resource resource = ResourceDao.readResource(em, alias, owner);
        Blob content = resource.getContent();
        // Blob positions start at 1, so getBytes(1, length) returns the whole stored content.
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), content.getBytes(1, (int) content.length()));
        assertEquals("text/plain", resource.getContentType());
        assertEquals("b.txt", resource.getResourceName());
        assertEquals("http://localhost/b", ResourceDao.readResourceURL(em, alias, owner));

        ResourceDao.removeResource(em, alias, owner);
        // After removal, readResource is expected to throw NoResultException rather than return
        // null.
        try {
            ResourceDao.readResource(em, alias, owner);
            fail("the resource was not removed");
        } catch (NoResultException expected) {
        }
    }
}
