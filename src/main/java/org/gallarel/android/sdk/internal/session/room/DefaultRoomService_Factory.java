/*
 * Builds DefaultRoomService instances for dependency injection from seventeen providers, one per
 * constructor dependency. These are a Monarchy database handle; the room tasks for creating,
 * deleting, clearing history, joining, leaving, peeking, alias lookup, breadcrumbs and marking
 * read; and the room getter, the summary and membership data sources and the summary updater. The
 * constructor and the static create method only store the providers, so nothing is resolved until
 * get() runs. Each get() call pulls one value from every provider and hands them to newInstance,
 * which calls the DefaultRoomService constructor. Code that already holds the dependencies can
 * call newInstance directly and skip the providers.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.delete.ClearRoomHistoryTask;
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;

public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
  /**
   * Each provider field is set once by the constructor and read only in get(). The factory never
   * caches what the providers return, so whether two services share a Monarchy or task instance
   * depends on how each provider is bound.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  private final Provider<CreateLocalRoomTask> createLocalRoomTaskProvider;

  private final Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider;

  private final Provider<ClearRoomHistoryTask> clearRoomHistoryTaskProvider;

  private final Provider<JoinRoomTask> joinRoomTaskProvider;

  private final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;

  private final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

  /**
   * The field name drops the Get of its type GetRoomIdByAliasTask, but it is still the ninth value
   * passed through to DefaultRoomService.
   */
  private final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;

  private final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;

  private final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  private final Provider<PeekRoomTask> peekRoomTaskProvider;

  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * The one data source here that tracks membership changes, passed fifteenth, between the summary
   * data source and the leave task.
   */
  private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  /**
   * Takes the providers in the exact order of the DefaultRoomService constructor parameters. It
   * does not check them for null, so a null provider fails only later, when get() dereferences it.
   */
  public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<ClearRoomHistoryTask> clearRoomHistoryTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    // Storing the providers rather than their values keeps building the factory cheap and defers
    // each dependency until a service is actually requested.
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.createLocalRoomTaskProvider = createLocalRoomTaskProvider;
    this.deleteLocalRoomTaskProvider = deleteLocalRoomTaskProvider;
    this.clearRoomHistoryTaskProvider = clearRoomHistoryTaskProvider;
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
    this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
    this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
    this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
  }

  /**
   * Every call builds a new DefaultRoomService, since newInstance always uses new. Repeated calls
   * therefore return distinct service objects even when the providers hand back shared
   * dependencies.
   */
  @Override
  public DefaultRoomService get() {
    // Providers are called left to right in Java's argument evaluation order, monarchy first and
    // roomSummaryUpdater last. If one throws, the later ones are not called and no service is
    // built.
    return newInstance(monarchyProvider.get(), createRoomTaskProvider.get(), createLocalRoomTaskProvider.get(), deleteLocalRoomTaskProvider.get(), clearRoomHistoryTaskProvider.get(), joinRoomTaskProvider.get(), markAllRoomsReadTaskProvider.get(), updateBreadcrumbsTaskProvider.get(), roomIdByAliasTaskProvider.get(), deleteRoomAliasTaskProvider.get(), resolveRoomStateTaskProvider.get(), peekRoomTaskProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), leaveRoomTaskProvider.get(), roomSummaryUpdaterProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, so callers can obtain the
   * factory without naming the constructor; it adds no checks or caching.
   */
  public static DefaultRoomService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<ClearRoomHistoryTask> clearRoomHistoryTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    // Forwards the seventeen providers unchanged and in the same order, so the factory holds
    // exactly what the caller passed.
    return new DefaultRoomService_Factory(monarchyProvider, createRoomTaskProvider, createLocalRoomTaskProvider, deleteLocalRoomTaskProvider, clearRoomHistoryTaskProvider, joinRoomTaskProvider, markAllRoomsReadTaskProvider, updateBreadcrumbsTaskProvider, roomIdByAliasTaskProvider, deleteRoomAliasTaskProvider, resolveRoomStateTaskProvider, peekRoomTaskProvider, roomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, leaveRoomTaskProvider, roomSummaryUpdaterProvider);
  }

  /**
   * Builds the service from already-resolved dependencies, so get() and any direct caller share
   * one construction path. The parameter order must stay aligned with the DefaultRoomService
   * constructor, since the values are passed by position.
   */
  public static DefaultRoomService newInstance(Monarchy monarchy, CreateRoomTask createRoomTask,
      CreateLocalRoomTask createLocalRoomTask, DeleteLocalRoomTask deleteLocalRoomTask,
      ClearRoomHistoryTask clearRoomHistoryTask, JoinRoomTask joinRoomTask,
      MarkAllRoomsReadTask markAllRoomsReadTask, UpdateBreadcrumbsTask updateBreadcrumbsTask,
      GetRoomIdByAliasTask roomIdByAliasTask, DeleteRoomAliasTask deleteRoomAliasTask,
      ResolveRoomStateTask resolveRoomStateTask, PeekRoomTask peekRoomTask, RoomGetter roomGetter,
      RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      LeaveRoomTask leaveRoomTask, RoomSummaryUpdater roomSummaryUpdater) {
    // Passes each argument through in the position it was received; the parameter types all
    // differ, so a misordered argument is caught at compile time.
    return new DefaultRoomService(monarchy, createRoomTask, createLocalRoomTask, deleteLocalRoomTask, clearRoomHistoryTask, joinRoomTask, markAllRoomsReadTask, updateBreadcrumbsTask, roomIdByAliasTask, deleteRoomAliasTask, resolveRoomStateTask, peekRoomTask, roomGetter, roomSummaryDataSource, roomChangeMembershipStateDataSource, leaveRoomTask, roomSummaryUpdater);
  }
}
