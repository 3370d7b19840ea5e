package androidx.compose.animation.core

/** Stands in for Compose's AnimationSpec: how a value moves; [spring] is the spring it runs (null: the default spring). */
interface AnimationSpec<T> {
    val spring: unnamed.Dispatcher2?
}
