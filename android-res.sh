#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Does what AGP would do, with Debian's aapt (v1):
#  1. unpacks every AAR (list written by maven-dependency-plugin:build-classpath) once,
#     unzips its classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs) so kotlinc, javac and surefire all see them;
#  2. links src/main/res together with every AAR's res/ into one resource apk,
#     writing R.java for the app package, every AAR package and EXTRA_R_PACKAGES;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Inputs (env, set in the pom): TARGET AAR_MAIN_LIST AAR_TEST_LIST MANIFEST RES_DIR
#   FRAMEWORK_RES EXTRA_R_PACKAGES GEN_DIR GEN_TEST_DIR SRC_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail

AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

AAR_DIR=$TARGET/aar
OUT_DIR=$TARGET/android
mkdir -p "$AAR_DIR" "$OUT_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$AAR_MAIN_LIST")
mapfile -t ALL_AARS < <(read_list "$AAR_TEST_LIST")

is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

manifest_package() {  # package="..." of an AndroidManifest.xml (text form, as in AARs / src)
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

# AAR res/ is written by AGP's merger for aapt2; rewrite the few constructs aapt (v1) rejects.
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' \
    -e 's#(<attr[[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt resolves @id/x in file order: a forward reference (parent names a child's id) fails
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

APP_PKG=$(manifest_package "$MANIFEST")
[ -n "$APP_PKG" ] || { echo "android-res.sh: no package in $MANIFEST" >&2; exit 1; }

# A different AAR set (version bump) leaves stale library classes behind: start those dirs afresh.
STATE=$(printf '%s\n' "${MAIN_AARS[@]}" -- "${ALL_AARS[@]}")
if [ "$STATE" != "$(cat "$AAR_DIR/.aars" 2>/dev/null)" ]; then
  rm -rf "$AAR_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$TARGET/kotlin-classes" "$TARGET/kotlin-test-classes"
  mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"
  printf '%s' "$STATE" > "$AAR_DIR/.aars"
fi

RES_ARGS=(-S "$RES_DIR")
MAIN_PKGS=()
TEST_PKGS=()
for aar in "${ALL_AARS[@]}"; do
  name=$(basename "$aar" .aar)-$(printf '%s' "$aar" | md5sum | cut -c1-8)
  dir=$AAR_DIR/$name
  if is_main "$aar"; then dest=$CLASSES_DIR; scope=main; else dest=$TEST_CLASSES_DIR; scope=test; fi
  if [ ! -f "$dir/.stamp-$scope" ] || [ "$aar" -nt "$dir/.stamp-$scope" ] || [ ! -d "$dest" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*.jar' -d "$dir" 2>/dev/null || [ $? -eq 11 ]  # 11 = some pattern absent
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }; }
    done
    # as AGP's jetifier does: arouter-api sets a built fragment's arguments only if it is the support Fragment
    case "$aar" in */arouter-api/*) python3 -c 'import sys; p = sys.argv[1]; b = open(p, "rb").read()
open(p, "wb").write(b.replace(b"\x01\x00\x1fandroid/support/v4/app/Fragment", b"\x01\x00\x1eandroidx/fragment/app/Fragment"))' \
      "$dest/com/alibaba/android/arouter/launcher/_ARouter.class" ;; esac
    fix_res "$dir/res"
    touch "$dir/.stamp-$scope"
  fi
  # the old support libraries (classes that arouter-api calls) define the same attrs as AndroidX: their res stays out
  case "$aar" in */com/android/support/*) ;; *) [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res") ;; esac
  pkg=$( [ -f "$dir/AndroidManifest.xml" ] && manifest_package "$dir/AndroidManifest.xml" || true)
  [ -n "$pkg" ] || continue
  if [ "$scope" = main ]; then MAIN_PKGS+=("$pkg"); else TEST_PKGS+=("$pkg"); fi
done

# R packages: every AAR package + extra app-module packages, minus the app package, minus
# packages that already have a hand-written/decompiled R.java in the source tree (duplicate class).
declare -A SEEN=([$APP_PKG]=1)
EXTRA=()
add_pkg() {
  local p=$1
  [ -n "$p" ] && [ -z "${SEEN[$p]:-}" ] || return 0
  SEEN[$p]=1
  if [ -f "$SRC_DIR/${p//.//}/R.java" ]; then
    echo "android-res.sh: NOT generating $p.R: $SRC_DIR/${p//.//}/R.java exists" >&2; return 0
  fi
  EXTRA+=("$p")
}
IFS=':' read -r -a USER_PKGS <<< "${EXTRA_R_PACKAGES:-}"
for p in "${USER_PKGS[@]}" "${MAIN_PKGS[@]}" "${TEST_PKGS[@]}"; do add_pkg "$p"; done

rm -rf "$GEN_DIR" "$GEN_TEST_DIR"; mkdir -p "$GEN_DIR" "$GEN_TEST_DIR"
EXTRA_JOINED=$(IFS=:; echo "${EXTRA[*]}")
APK=$OUT_DIR/resources.ap_
ASSETS=$(dirname "$RES_DIR")/assets; [ -d "$ASSETS" ] || ASSETS=
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" ${ASSETS:+-A "$ASSETS"} \
  -J "$GEN_DIR" ${EXTRA_JOINED:+--extra-packages "$EXTRA_JOINED"} \
  --output-text-symbols "$OUT_DIR" -F "$APK"

# The code reads ids also through classes named R.ViewId, R.ViewIds, R.id_2 and R.IdRes (the tree's own
# com/xy/sdk/R.java has such a class too): give the R of the app and its modules those classes, with the same
# values as their id class.
for p in "$APP_PKG" "${USER_PKGS[@]}"; do
  r=$GEN_DIR/${p//.//}/R.java
  [ -f "$r" ] || continue
  awk '/^    public static final class id \{/{c=1} c{b=b $0 "\n"} c&&/^    \}/{c=0}
       /^\}$/{n=split("ViewId ViewIds id_2 IdRes",a," "); for(i=1;i<=n;i++){s=b; sub(/class id \{/,"class " a[i] " {",s); printf "%s",s}} {print}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done

# R of test-only AAR packages goes to the test source root
for p in "${TEST_PKGS[@]}"; do
  if [ -f "$GEN_DIR/${p//.//}/R.java" ] && ! printf '%s\n' "${MAIN_PKGS[@]}" "${USER_PKGS[@]}" | grep -qxF "$p"; then
    mkdir -p "$GEN_TEST_DIR/${p//.//}" && mv "$GEN_DIR/${p//.//}/R.java" "$GEN_TEST_DIR/${p//.//}/R.java"
  fi
done

# Robolectric: same keys AGP writes for unitTests.includeAndroidResources = true
CFG=$TEST_CLASSES_DIR/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: linked $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PKG + ${#EXTRA[@]} packages -> $APK"
