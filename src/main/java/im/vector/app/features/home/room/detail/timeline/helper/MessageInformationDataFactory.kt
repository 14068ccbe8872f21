/*
 * Declares an injectable factory whose constructor takes the session, a date formatter, layout,
 * reactions and poll factories, and the delivery tracker. The arguments are not stored, and the
 * class has no body.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class MessageInformationDataFactory @Inject constructor(
        session: Session,
        dateFormatter: VectorDateFormatter,
        messageLayoutFactory: TimelineMessageLayoutFactory,
        reactionsSummaryFactory: ReactionsSummaryFactory,
        pollResponseDataFactory: PollResponseDataFactory,
        deliveryTracker: MeanMsgDeliveryTracker,
)
