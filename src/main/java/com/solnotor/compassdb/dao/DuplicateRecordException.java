/*
 * Checked exception with no fields or constructors beyond those of Exception.
 */
package com.solnotor.compassdb.dao;

public class DuplicateRecordException extends Exception {
}
