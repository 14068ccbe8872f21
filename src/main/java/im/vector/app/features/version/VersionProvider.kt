/*
 * Declares a type with no members; the about screen has one injected into its versionProvider
 * field.
 */
package im.vector.app.features.version

class VersionProvider
