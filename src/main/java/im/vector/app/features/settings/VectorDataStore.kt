/*
 * Declares a type with no members; VectorPushHandler takes one in its constructor.
 */
package im.vector.app.features.settings

class VectorDataStore
