#!/bin/sh
# Called by exec-maven-plugin in generate-sources:  sh build-android.sh <basedir> <build dir>
# Inputs : <build>/aars-main.txt, <build>/aars-test.txt  (':'-separated .aar paths from dependency:build-classpath)
# Outputs: <build>/classes/**            classes.jar (+ libs/*.jar) of every compile/runtime aar
#          <build>/test-classes/**       classes.jar of test-scoped aars (robolectric -> androidx.test:monitor ...)
#          <build>/generated-sources/r   R.java for the app package + every aar package (--extra-packages)
#          <build>/app-res.apk           compiled resources (resources.arsc + binary xml + manifest) for Robolectric
#          <build>/test-classes/com/android/tools/test_config.properties   (tells Robolectric where the above are)
set -eu
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=com.melrelix.ringtones
AAPT=${AAPT:-aapt}
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED=$OUT/aars
rm -rf "$EXPLODED" "$OUT/generated-sources/r" "$OUT/aapt-r"
mkdir -p "$EXPLODED" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r" "$OUT/aapt-r" "$OUT/tmp"

RES_ARGS=""
LIB_RS=""

# explode <aar> <classes-dir> <collect-res:1|0>
explode() {
  aar=$1; dest=$2; name=$(basename "$aar" .aar)
  d=$EXPLODED/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  if [ "$3" = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS="$RES_ARGS -S $d/res"
  fi
  # every aar gets an R class in its manifest package (library bytecode references <pkg>.R$...)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ "$3" = 1 ] && [ -n "$p" ] && [ -s "$d/R.txt" ]; then
    LIB_RS="$LIB_RS $p=$d/R.txt"
  fi
}

MAIN_AARS=$(cat "$OUT/aars-main.txt")
ALL_AARS=$(cat "$OUT/aars-test.txt")
OLDIFS=$IFS; IFS=:
for a in $MAIN_AARS; do IFS=$OLDIFS; explode "$a" "$OUT/classes" 1; IFS=:; done
for a in $ALL_AARS; do
  case ":$MAIN_AARS:" in *":$a:"*) continue;; esac
  IFS=$OLDIFS; explode "$a" "$OUT/test-classes" 0; IFS=:
done
IFS=$OLDIFS

# --- sanitize library resources for aapt1 + API-29 framework-res ---------------------------------
FW_ATTRS=$OUT/framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's/^ *spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' > "$FW_ATTRS"
rm -rf "$OUT/res-app" && cp -r "$BASE/src/main/res" "$OUT/res-app"     # app res gets the same treatment
"$JAVA" "$BASE/tools/SanitizeRes.java" "$FW_ATTRS" 29 "$OUT/res-app" "$EXPLODED"/*/res

# --- compile resources ------------------------------------------------------------------------------
ASSETS=""
[ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"
# first -S wins on conflicts: app res, then libraries in Maven resolution order
# shellcheck disable=SC2086
"$AAPT" package -f --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$OUT/res-app" $RES_ARGS $ASSETS \
  -m -J "$OUT/aapt-r" --output-text-symbols "$OUT" \
  -F "$OUT/app-res.apk"

# --- R classes: app R = every symbol, library R = its own R.txt symbols with final ids; compiled here so
#     kotlinc (which runs before javac) sees them as classes instead of parsing MBs of R.java ----------------
# shellcheck disable=SC2086
"$JAVA" "$BASE/tools/GenR.java" "$OUT/R.txt" "$OUT/generated-sources/r" "$PKG" $LIB_RS com.landavo.sonicfcm="$OUT/R.txt"
find "$OUT/generated-sources/r" -name R.java > "$OUT/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -implicit:none -proc:none -d "$OUT/classes" @"$OUT/r-sources.txt"

# --- Robolectric "build system API" config (same file AGP writes for unitTests.includeAndroidResources) -
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app-res.apk
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
EOF
echo "build-android.sh: $(echo "$RES_ARGS" | wc -w | awk '{print $1/2}') library res dirs, $(echo "$LIB_RS" | wc -w) library R classes"
