package androidx.lifecycle.viewmodel.savedstate;

public final class R {

  private R() {}

  public static final class id {
    public static final int view_tree_saved_state_registry_owner = 0x7f0a14a1; // 2131367073
    public static final int view_tree_view_model_store_owner = 0x7f0a14a2; // 2131367074

    private id() {}
  }
}
