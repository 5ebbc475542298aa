/*
 * Stores and reads Resource rows, each keyed by an alias within a data owner. persistAttachment
 * bulk-deletes any old rows for that alias and owner and copies the attachment stream fully into
 * memory. It then persists a new Resource with the bytes as a SerialBlob, plus the content type,
 * file name, alias and URL. The read methods look up by the same alias and owner pair.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Resource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Blob;

import javax.activation.DataHandler;
import javax.persistence.EntityManager;
import javax.sql.rowset.serial.SerialBlob;

public class ResourceDao{

    static public void persistAttachment(
            EntityManager em, 
            DataHandler dataHandler, 
            String filename, 
            String alias, 
            String url, 
            DataOwner dataOwner) throws Exception
    {
        // The old rows are deleted before the stream is read, so a later failure here still leaves
        // that delete applied unless the transaction is rolled back.
        removeResource( em, alias, dataOwner ); // Remove old.

        InputStream inputStream = dataHandler.getInputStream();
        String      contentType = dataHandler.getContentType();
        Resource resource = new Resource();
        resource.setContentType( contentType );
        resource.setDataOwner( dataOwner );
        resource.setResourceName( filename );
        resource.setAlias( alias );
        resource.setResourceUrl( url );
        // The stream is copied in 1024-byte chunks, writing only the n bytes each read returned,
        // until read gives -1. A 2500-byte file takes reads of 1024, 1024 and 452.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte ba[] = new byte[ 1024 ];
        int n = 0;
        try
        {
            while ( ( n = inputStream.read( ba, 0,  ba.length ) ) != -1 )
            {
                baos.write( ba, 0,  n ) ;
            }
            baos.flush();
            // The whole file is now in memory as one byte array inside the blob before the entity
            // is persisted.
            Blob obj =  new SerialBlob( baos.toByteArray() );	
            resource.setContent( obj );
        }
        finally
        {
            // The stream is closed whether or not the read completes.
            if ( inputStream != null )
            {
                inputStream.close();
            }
        }
        persistResource( em, resource );        
    }

    static public void persistResource( EntityManager em, Resource resource ) 
    {                                                                                                                                                       
        em.persist( resource );
    }

    static public String readResourceURL( EntityManager em, String alias, DataOwner dataOwner )
    {
        // Returns only the URL column. getSingleResult throws when this owner has no resource with
        // the alias, or several.
        return (String) em.createQuery( "select r.resourceUrl from Resource r where r.alias = :alias and r.dataOwner = :dataOwner" )
                .setParameter( "alias", alias )
                .setParameter( "dataOwner", dataOwner )
                .getSingleResult();
    }
    
    static public Resource readResource( EntityManager em, String alias, DataOwner dataOwner )
    {
        // getSingleResult throws when this owner has no resource with the alias, or several.
        return (Resource) em.createQuery( "select r from Resource r where r.alias = :alias and r.dataOwner = :dataOwner" )
                .setParameter( "alias", alias )
                .setParameter( "dataOwner", dataOwner )
                .getSingleResult();
    }

    static public void removeResource( EntityManager em, String alias, DataOwner dataOwner ) 
    {
        // Bulk delete: zero matching rows is not an error, and it bypasses Resource entities
        // already managed in the persistence context.
        em.createQuery( "delete Resource where alias = :alias and dataOwner = :dataOwner" )
                .setParameter( "alias", alias )
                .setParameter( "dataOwner", dataOwner ).executeUpdate();                
    }


}
