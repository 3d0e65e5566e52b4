package di;

/**
 * The injector interfaces that the hand-written Hilt bases of the screens cast their component to.
 */
public interface Injectors extends app.activity.BusinessActivityInjector,
      app.listeners.LoginEntryPoint,
      app.listeners.LogoffEntryPoint,
      app.listeners.SetPasswordEntryPoint,
      app.listeners.ChangeMobileActivity_GeneratedInjector,
      app.ui.RelationActivityPresenter,
      app.ui.RelationPresenter,
      app.ui.level.LevelActivityComponent,
      app.ui.level.LevelFragmentComponent, app.ui.level.LevelFragmentAltComponent,
      app.ui.FirstLoginInfoEntryPoint,
      app.square.Refreshable, app.square.Injectable, app.square.SimpleCallback, app.square.VoidCallback,
      app.ui.PersonalHomePageActivityInjector,
      settings.SecureActivityInjector,
      settings.SetWalletPasswordActivityInjector,
      app.ui2.ActivityInjector, app.ui2.ReportInjector,
      app.relationship.VisitorsActivityInjector,
      app.relationship.FragmentInjector,
      app.relationship.Refreshable,
      app.relationship.RelationshipActivityInjector, app.relationship.VisitorFragmentComponent, app.relationship.ContributionClickListenerComponent,
      roomui.CreateRoomActivityInjector, roomui.RoomEntryPoint, roomui.RoomPageEntryPoint,
      app.room.actions.RoomListener,
      app.message.ui.InjectionEntryPoint {
   // The room screens (RoomBaseFragment) have no injected members.
   @Override
   default void onRoomChanged() {
   }

   // The create-room screens take their view model from the activity's factory.
   @Override
   default void injectCreateRoomActivity() {
   }

   @Override
   default void injectCreateRoomFragment() {
   }

   @Override
   default void injectCreateRoomPageFragment() {
   }

   // BusinessActivity has no injected members.
   @Override
   default void injectBusinessActivity() {
   }

   /** SquareFragment and RelationshipFragment: nothing to inject. */
   @Override
   default void refresh() {
   }

   /** SquareRecommendFragment, CommentActivity and PublishPosterActivity: nothing to inject. */
   @Override
   default void inject() {
   }

   // PersonalHomePageActivity takes its view models from the factory; nothing else is injected.
   @Override
   default void injectPersonalHomePageActivity() {
   }

   // RelationActivity's view model comes from the view-model factory; nothing else is injected.
   @Override
   default void injectRelationActivity() {
   }

   // MyRelationshipActivity's view model comes from the view-model factory; nothing else is injected.
   @Override
   default void injectMyRelationshipActivity() {
   }

   // The secure settings and wallet password pages take their view models from the factory.
   @Override
   default void injectSecureActivity() {
   }

   @Override
   default void injectSetWalletPasswordActivity() {
   }

   // The first-login page takes its view model from the factory.
   @Override
   default void inject2() {
   }

   // The visitors page takes its view model from the factory; nothing else is injected.
   @Override
   default void injectActivity() {
   }

   // The visitor list pages take their view models from the factory; nothing else is injected.
   @Override
   default void injectFragment() {
   }

   // CommonSvgaActivity (app.ui2.HiltBaseActivity) has no injected members; ReportActivity's
   // inject() is the default above.
   @Override
   default void injectCommonSvgaActivity() {
   }
}
