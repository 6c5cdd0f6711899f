#!/usr/bin/env bash
# Does, with plain tools, what the Android Gradle plugin does before javac. Inputs come from the
# environment (set by exec-maven-plugin in pom.xml):
#   AARS, TEST_AARS   ':'-separated paths of the main-scope and test-scope AARs (direct and
#                     transitive, in Maven's resolution order), from dependency:build-classpath
#   AAR_DIR           where each main AAR is unpacked (classes.jar, res/, R.txt, AndroidManifest.xml);
#                     test AARs go to AAR_DIR-test
#   CLASSES_DIR, TEST_CLASSES_DIR  target/classes and target/test-classes
#   APP_MANIFEST, APP_RES, APP_ASSETS  the app's AndroidManifest.xml, res/ and assets/
#   R_DIR             where R.java files are generated
#   RES_APK           the compiled resource package (resources.ap_) that Robolectric loads
#   FRAMEWORK_RES     framework-res.apk from Debian's android-framework-res
#   EXTRA_PACKAGES    ':'-separated packages that get an R class besides the manifest's (com.zaldario)
# Steps:
#  1. unpack each AAR into AAR_DIR/NNN-<artifactId-version>/ (NNN keeps Maven's order);
#  2. extract its classes.jar (and libs/*.jar) into CLASSES_DIR (test AARs: TEST_CLASSES_DIR):
#     that is how AAR classes get onto javac's and surefire's classpaths;
#  3. run Debian's aapt (AAPT1) over APP_RES plus every AAR's res/ to generate R.java with final
#     ids for the manifest package, for EXTRA_PACKAGES and for each AAR with a non-empty R.txt
#     (its code references <its package>.R), and to write RES_APK (resources.arsc, binary XML,
#     assets).
set -euo pipefail

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() {  # extract ZIP into DIR; unzip is much faster than starting a JVM (jar) per archive
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}

unpack_all() {  # unpack_all AAR_LIST UNPACK_DIR CLASSES_DIR
  local i=0 f d j
  rm -rf "$2"; mkdir -p "$2"
  IFS=: read -r -a files <<< "$1"
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    i=$((i + 1)); d=$(printf '%s/%03d-%s' "$2" "$i" "$(basename "$f" .aar)")
    extract "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$3"; fi
    done
  done
}

shopt -s nullglob
unpack_all "${AARS:-}" "$AAR_DIR" "$CLASSES_DIR"
unpack_all "${TEST_AARS:-}" "$AAR_DIR-test" "$TEST_CLASSES_DIR"

# 3. The app's res/ comes first, then the AARs in Maven's order: with several -S, aapt gives the
# leftmost directory precedence.
args=(-S "$APP_RES")
pkgs=()
[ -n "${EXTRA_PACKAGES:-}" ] && IFS=: read -r -a pkgs <<< "$EXTRA_PACKAGES"
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi

rm -rf "$R_DIR"; mkdir -p "$R_DIR" "$(dirname "$RES_APK")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP_MANIFEST" -I "$FRAMEWORK_RES" "${args[@]}" \
  -J "$R_DIR" -F "$RES_APK"
