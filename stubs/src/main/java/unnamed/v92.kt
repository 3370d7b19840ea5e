package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** Stands in for kotlin.reflect's KDeclarationContainer under its obfuscated name: a class or file holding declarations. */
interface v92 : ClassBasedDeclarationContainer
