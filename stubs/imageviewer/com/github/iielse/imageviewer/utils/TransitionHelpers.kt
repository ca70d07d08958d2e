// Stand-in for iielse imageviewer's TransitionStartHelper and TransitionEndHelper (the library is not
// served here): the project names the objects only; the viewer stand-in opens and closes without a
// shared-element transition.
package com.github.iielse.imageviewer.utils

object TransitionStartHelper

object TransitionEndHelper
