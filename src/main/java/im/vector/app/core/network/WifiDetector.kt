/*
 * Declares WifiDetector with no members; VectorPushHandler takes one in its constructor.
 */
package im.vector.app.core.network

class WifiDetector
