/*
 * Builds MessageInformationDataFactory objects from six dependency providers: a session, a date
 * formatter, a message layout factory, a reactions summary factory, a poll response data factory
 * and a delivery tracker. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor. create() wraps the providers so a dependency graph can hold this
 * factory.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import im.vector.app.features.meanmsg.MeanMsgDeliveryTracker;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  /**
   * The providers are held instead of their values, so each get() call asks them again. Whether it
   * receives the same session or a fresh one depends on how that provider is bound.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider;

  private final Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider;

  private final Provider<PollResponseDataFactory> pollResponseDataFactoryProvider;

  private final Provider<MeanMsgDeliveryTracker> deliveryTrackerProvider;

  public MessageInformationDataFactory_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<MeanMsgDeliveryTracker> deliveryTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageLayoutFactoryProvider = messageLayoutFactoryProvider;
    this.reactionsSummaryFactoryProvider = reactionsSummaryFactoryProvider;
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
    this.deliveryTrackerProvider = deliveryTrackerProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    // Each call builds a new MessageInformationDataFactory, with the arguments in constructor
    // order. Since the six types differ, a swapped argument fails to compile instead of wiring the
    // wrong object.
    return newInstance(sessionProvider.get(), dateFormatterProvider.get(), messageLayoutFactoryProvider.get(), reactionsSummaryFactoryProvider.get(), pollResponseDataFactoryProvider.get(), deliveryTrackerProvider.get());
  }

  public static MessageInformationDataFactory_Factory create(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<MeanMsgDeliveryTracker> deliveryTrackerProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, dateFormatterProvider, messageLayoutFactoryProvider, reactionsSummaryFactoryProvider, pollResponseDataFactoryProvider, deliveryTrackerProvider);
  }

  /**
   * Static so callers that already hold the six values can build the object without providers. It
   * performs no checks, so null arguments reach the constructor unchanged.
   */
  public static MessageInformationDataFactory newInstance(Session session,
      VectorDateFormatter dateFormatter, TimelineMessageLayoutFactory messageLayoutFactory,
      ReactionsSummaryFactory reactionsSummaryFactory,
      PollResponseDataFactory pollResponseDataFactory, MeanMsgDeliveryTracker deliveryTracker) {
    return new MessageInformationDataFactory(session, dateFormatter, messageLayoutFactory, reactionsSummaryFactory, pollResponseDataFactory, deliveryTracker);
  }
}
