/*
 * Subtype thrown when a record store is used after closing.
 */
package renbera.rms;

public class RecordStoreNotOpenException extends RecordStoreException {
}
