/*
 * Declares a type with no members; MessageInformationDataFactory takes one in its constructor.
 */
package im.vector.app.features.home.room.detail.timeline.helper

class ReactionsSummaryFactory
