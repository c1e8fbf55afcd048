#!/bin/bash
# Prepares Android pieces for a plain Maven build (called by exec-maven-plugin in generate-sources):
#  1. unzips every AAR copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar),
#  2. puts their classes.jar (+ libs/*.jar) classes into target/classes (main) or target/test-classes (test),
#  3. runs Debian's aapt over the app's res + every AAR's res -> R.java + resource apk,
#  4. writes com/android/tools/test_config.properties so Robolectric finds manifest + apk.
# usage: prepare-android.sh <basedir> <build-dir> <app-package>
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

explode() { # $1 = aar file, $2 = classes destination
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  mkdir -p "$dest"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # META-INF (manifests, *.version, proguard) is of no use on the class path; unzip warns when absent
    if [ -f "$j" ]; then
      # exit 11: the jar holds nothing but META-INF (support-v4 is only a POM of its parts)
      rc=0; msg=$(unzip -qo "$j" -x 'META-INF/*' -d "$dest" 2>&1) || rc=$?
      [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "$msg" >&2; exit 1; }
    fi
  done
  return 0
}
shopt -s nullglob
for a in "$T"/aar-files/main/*.aar; do explode "$a" "$T/classes"; done
for a in "$T"/aar-files/test/*.aar; do explode "$a" "$T/test-classes"; done

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for a in "$T"/aar-files/main/*.aar; do
  dir=$T/aars/$(basename "$a" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then S_ARGS+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/r
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "prepare-android: $(ls "$T"/aar-files/main/*.aar | wc -l) main AARs, $(ls "$T"/aar-files/test/*.aar 2>/dev/null | wc -l) test AARs, R for $APP_PKG + ${#PKGS[@]} library packages"
