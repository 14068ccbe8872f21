/*
 * Declares VectorDateFormatter with no members; MessageInformationDataFactory takes one in its
 * constructor.
 */
package im.vector.app.core.date

class VectorDateFormatter
