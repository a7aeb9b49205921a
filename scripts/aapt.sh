#!/usr/bin/env bash
# generate-sources: compile app res + AAR res with Debian's aapt (v1) against the
# API-29 framework-res.apk (app ids pinned by PublicXml.java); emit R.java (app + every AAR package), a binary
# resource apk for Robolectric, and Robolectric's test_config.properties.
# Env (set by pom.xml): BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
command -v aapt >/dev/null || { echo "aapt not found: run scripts/install-deps.sh" >&2; exit 1; }
[[ -f $FRAMEWORK_RES ]] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
WORK=$TARGET/aapt
R_OUT=$TARGET/generated-sources/r
CFG_OUT=$TARGET/generated-test-resources/robolectric/com/android/tools
APK=$WORK/resources.ap_
rm -rf "$WORK/res" "$WORK/app-res" "$WORK/assets" "$R_OUT"
mkdir -p "$WORK/res" "$WORK/app-res" "$WORK/assets" "$R_OUT" "$CFG_OUT"

shopt -s nullglob
# the app's res plus values/public.xml, which pins each resource to the number the id classes hold
[[ -d $APP_RES ]] && cp -r "$APP_RES/." "$WORK/app-res/"
java "$BASEDIR/scripts/PublicXml.java" "$WORK/app-res" "$BASEDIR"/src/main/java/app/resources/*.java "$BASEDIR"/src/main/java/app/res/*.java
res_args=(-S "$WORK/app-res")
pkgs=()
for d in "$TARGET"/aar/*/; do
  name=$(basename "$d")
  # library packages whose code reads its R class (= AAR ships a non-empty R.txt)
  if [[ -f $d/AndroidManifest.xml && -s $d/R.txt ]]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ -n $pkg && $pkg != "$APP_PACKAGE" ]] && pkgs+=("$pkg")
  fi
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    cp -r "$d/res" "$WORK/res/$name"
    res_args+=(-S "$WORK/res/$name")
  fi
  [[ -d $d/assets ]] && cp -r "$d/assets/." "$WORK/assets/"
done
# one JVM for all AARs (java runs a single-file source directly: no build step)
java "$BASEDIR/scripts/SanitizeRes.java" "$WORK"/res/*
[[ -d $APP_ASSETS ]] && cp -r "$APP_ASSETS/." "$WORK/assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -A "$WORK/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$R_OUT" --no-crunch \
  -F "$APK"
# R for the app package only; library packages get tiny subclass stubs (see FixR.java)
java "$BASEDIR/scripts/FixR.java" "$R_OUT/${APP_PACKAGE//.//}/R.java" "$TARGET/aar" "${pkgs[@]}"

cat > "$CFG_OUT/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$WORK/assets
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library R packages -> $APK"
