/*
 * Declares BuildMeta with no members; VectorPushHandler takes one and the about screen has one
 * injected.
 */
package im.vector.app.core.resources

class BuildMeta
