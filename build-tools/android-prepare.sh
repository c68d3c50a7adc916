#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin), after maven-dependency-plugin copied the AARs:
#   target/aar/main/*.aar  (compile+runtime scope)   target/aar/test/*.aar (test scope only)
# 1. unpacks each AAR to target/aar/<scope>/<name>/
# 2. extracts classes.jar (+ libs/*.jar) of main AARs into target/classes, of test AARs into
#    target/test-classes: both folders are on Maven's compile/test class paths (javac, kotlinc, surefire)
# 3. links src/main/res + every AAR's res with aapt: R.java for the app package and every AAR
#    package into target/generated-sources/r, binary resources into target/resources.ap_
# Usage: android-prepare.sh <basedir> <build dir> [extra.packages,comma,separated]
set -euo pipefail
BASEDIR=$1
TARGET=$2
EXTRA_PKGS=${3:-}
# Debian's framework-res.apk (package android-framework-res, API 29): the AndroidX/Material versions in
# the POM are chosen so that no resource needs a newer android: attribute (androidx.core >= 1.7 and
# material >= 1.5 need android:lStar / @android:color/system_* from API 31)
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest [patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$zip" "$@" -d "$dest"
  else (cd "$dest" && jar xf "$zip" "$@"); fi
}

for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  mkdir -p "$out" "$TARGET/aar/$scope"
  for aar in "$TARGET"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"; extract "$aar" "$dir"
    # SmartRefreshLayout's classes (and the support exifinterface, Glide's) still name android.support.*:
    # rename them to AndroidX (Jetifier's job)
    case $(basename "$aar") in refresh-*|exifinterface-*)
      java -cp "$(ls "$TARGET"/tools/asm-*.jar | tr '\n' ':')" "$BASEDIR/build-tools/SupportToAndroidx.java" "$dir/classes.jar";;
    esac
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$out"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$out"; done
  done
done

# make aapt2-era AAR resources digestible for aapt v1
resdirs=()
for d in "$TARGET"/aar/main/*/res; do [ -d "$d" ] && resdirs+=("$d"); done
[ ${#resdirs[@]} -gt 0 ] && java "$BASEDIR/build-tools/AarResFix.java" "${resdirs[@]}"

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$TARGET"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    # a package whose R.java the tree holds (fixed ids) gets no second R
    [ -n "$pkg" ] && [ ! -f "$BASEDIR/src/main/java/${pkg//.//}/R.java" ] && pkgs+=("$pkg")
  fi
done
[ -n "$EXTRA_PKGS" ] && pkgs+=(${EXTRA_PKGS//,/ })
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
echo "aapt (-I $FRAMEWORK): R.java for $(find "$GEN" -name R.java | wc -l) packages, $(ls -l "$TARGET/resources.ap_" | awk '{print $5}') bytes of resources.ap_"
